/*
 * Lets the user choose between automatic and a manual integration time stored in Hawk under
 * PreferenceKey.INTEGRATION_TIME. Auto mode means the key is absent, which reads as 0, or holds a
 * value outside MIN_TIME..MAX_TIME. The switch deletes the key, and only the confirm button writes
 * one. On attach invalidateTimeSetting restores the switch, field and visible controls from the
 * stored value; the step buttons and confirm clamp the field through parseTime and ensureRange.
 */
package com.galtevik.lightsensor.mvp.SettingTime;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtevik.lightsensor.DrawerLocker;
import com.galtevik.lightsensor.R;
import com.galtevik.lightsensor.definition.PreferenceKey;
import com.galtevik.lightsensor.mvp.BaseMvpController;
import com.galtevik.lightsensor.navigation.NavigatorSingleton;
import com.galtevik.lightsensor.util.SoftKeyboardHelper;
import com.orhanobut.hawk.Hawk;

import me.grantland.widget.AutofitTextView;

public class SettingTimeController extends BaseMvpController<SettingTimeView, SettingTimePresenter> implements SettingTimeView {

  /**
   * The manual range is 6 to 16000 inclusive; a stored value outside it is shown as auto mode.
   */
  public static final int MIN_TIME = 6;
  public static final int MAX_TIME = 1600 * 10;
  @BindView(R.id.swAutoSetting) Switch mSwAutoSetting;
  @BindView(R.id.tvManualSetting) AutofitTextView mTvManualSetting;
  @BindView(R.id.tvManualTimeSetting) AutofitTextView mTvManualTimeSetting;
  @BindView(R.id.tvDecrement) TextView mTvDecrement;
  @BindView(R.id.etTime) EditText mEtTime;
  @BindView(R.id.tvIncrement) TextView mTvIncrement;
  @BindView(R.id.tvTimeNow) AutofitTextView mTvTimeNow;
  @BindView(R.id.btConfirm) Button mBtConfirm;
  @BindView(R.id.divider_3) View mDivider3;
  @BindView(R.id.divider_4) View mDivider4;

  public SettingTimeController() {
    setHasOptionsMenu(true);
  }

  //region ActionBar
  @Override
  public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.home, menu);
  }

  @Override
  public boolean onOptionsItemSelected(@NonNull MenuItem item) {
    switch (item.getItemId()) {
      case R.id.action_home:
        NavigatorSingleton.INSTANCE.showHome(getRouter());
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }
  //endregion

  //region LifeCycle
  @Override
  protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
    return inflater.inflate(R.layout.time_setting, container, false);
  }

  @Override
  protected void onViewBound(@NonNull View view) {
    super.onViewBound(view);
    // The host activity must implement DrawerLocker or this cast throws; the drawer stays disabled
    // while this view is bound.
    final DrawerLocker drawerLocker = (DrawerLocker) getActivity();
    drawerLocker.setDrawerEnabled(false);
  }

  @Override
  public void onAttach(@NonNull View view) {
    super.onAttach(view);
    invalidateTimeSetting();
  }

  @Override
  public void onDetach(@NonNull View view) {
    super.onDetach(view);
    // Hides the keyboard so it does not stay up once the screen is left.
    SoftKeyboardHelper.INSTANCE.hideKeyboard(getActivity());
  }
  //endregion

  //region UI
  private void invalidateTimeSetting() {
    // A missing key reads 0, below MIN_TIME, so with nothing stored the screen opens in auto mode
    // with the field at 0.
    final int integrationTime = Hawk.get(PreferenceKey.INTEGRATION_TIME.name(), 0);
    if (integrationTime < MIN_TIME || integrationTime > MAX_TIME) {
      mSwAutoSetting.setChecked(true);
      mEtTime.setText(String.valueOf(0));
      hideSetting();
    } else {
      mSwAutoSetting.setChecked(false);
      mEtTime.setText(String.valueOf(integrationTime));
      invalidateTimeNow();
      showSetting();
    }

    // Losing focus hides the keyboard; confirm relies on this when it clears the field's focus.
    mEtTime.setOnFocusChangeListener((v, hasFocus) -> {
      if (!hasFocus) {
        SoftKeyboardHelper.INSTANCE.hideKeyboard(getActivity());
      }
    });
  }

  private void invalidateTimeNow() {
    // INVISIBLE, not GONE, keeps the label's space. Only confirm makes it visible, so the shown
    // value waits until the user confirms. The label reads the number from the field's current
    // text.
    mTvTimeNow.setVisibility(View.INVISIBLE);
    mTvTimeNow.setText(String.format(getResources().getString(R.string.setting_integration_time_current), Integer.valueOf(mEtTime.getText().toString())));
  }

  @Override
  protected String getTitle() {
    return getResources().getString(R.string.setting_time);
  }

  @NonNull
  @Override
  public SettingTimePresenter createPresenter() {
    return new SettingTimePresenter();
  }
  //endregion

  //region OnClick
  @OnClick(R.id.swAutoSetting)
  public void onMSwAutoSettingClicked(Switch swAuto) {
    if (swAuto.isChecked()) {
      hideSetting();
      // With the key deleted, later reads return 0, the auto value.
      Hawk.delete(PreferenceKey.INTEGRATION_TIME.name());
    } else {
      showSetting();
      // With nothing stored the field still shows 0 from auto mode, so it is seeded with MIN_TIME
      // before the label is computed.
      if (Hawk.get(PreferenceKey.INTEGRATION_TIME.name(), 0) == 0) {
        mEtTime.setText(String.valueOf(MIN_TIME));
      }
      invalidateTimeNow();
    }
  }

  private void showSetting() {
    mTvManualSetting.setVisibility(View.VISIBLE);
    mTvManualTimeSetting.setVisibility(View.VISIBLE);
    mTvIncrement.setVisibility(View.VISIBLE);
    mTvDecrement.setVisibility(View.VISIBLE);
    mEtTime.setVisibility(View.VISIBLE);
    mBtConfirm.setVisibility(View.VISIBLE);
    mDivider3.setVisibility(View.VISIBLE);
    mDivider4.setVisibility(View.VISIBLE);
  }

  private void hideSetting() {
    mTvManualSetting.setVisibility(View.GONE);
    mTvManualTimeSetting.setVisibility(View.GONE);
    mTvIncrement.setVisibility(View.GONE);
    mTvDecrement.setVisibility(View.GONE);
    mEtTime.setVisibility(View.GONE);
    mTvTimeNow.setVisibility(View.GONE);
    mBtConfirm.setVisibility(View.GONE);
    mDivider3.setVisibility(View.GONE);
    mDivider4.setVisibility(View.GONE);
  }

  @OnClick(R.id.tvDecrement)
  public void onMTvDecrementClicked() {
    SoftKeyboardHelper.INSTANCE.hideKeyboard(getActivity());
    // A field at 6 gives 5, clamped back to 6; an empty field reads as 6 and also ends at 6.
    int integrationTime = parseTime() - 1;
    integrationTime = ensureRange(integrationTime);
    mEtTime.setText(String.valueOf(integrationTime));
    invalidateTimeNow();
  }

  @OnClick(R.id.tvIncrement)
  public void onMTvIncrementClicked() {
    SoftKeyboardHelper.INSTANCE.hideKeyboard(getActivity());
    // An empty field reads as 6, so increment gives 7; a field at 16000 stays at 16000.
    int integrationTime = parseTime() + 1;
    integrationTime = ensureRange(integrationTime);
    mEtTime.setText(String.valueOf(integrationTime));
    invalidateTimeNow();
  }

  int ensureRange(int integrationTime) {
    // Clamps into MIN_TIME..MAX_TIME: 5 gives 6, 20000 gives 16000, 100 stays 100.
    return Math.min(Math.max(integrationTime, MIN_TIME), MAX_TIME);
  }

  /**
   * Reads the field. An empty entry reads as MIN_TIME, and a number too large for an int as
   * MAX_TIME.
   */
  private int parseTime() {
    final String text = mEtTime.getText().toString();
    try {
      return Integer.parseInt(text);
    } catch (NumberFormatException e) {
      // All-digit text that failed to parse overflowed int, so it maps to MAX_TIME; other
      // failures, such as "-" or "1a", map to MIN_TIME. A parsable negative like "-5" returns -5
      // here and the caller clamps it.
      return text.matches("\\d+") ? MAX_TIME : MIN_TIME;
    }
  }

  @OnClick(R.id.btConfirm)
  public void onViewClicked() {
    SoftKeyboardHelper.INSTANCE.hideKeyboard(getActivity());
    int integrationTime = parseTime();
    // The field is rewritten when the value was clamped or the text is not in plain form: "007"
    // becomes "7", an empty field becomes "6", and "20000" becomes "16000".
    if (integrationTime != ensureRange(integrationTime)
        || !String.valueOf(integrationTime).equals(mEtTime.getText().toString())) {
      integrationTime = ensureRange(integrationTime);
      mEtTime.setText(String.valueOf(integrationTime));
    }
    mTvTimeNow.setVisibility(View.VISIBLE);
    // The value stored here is always within MIN_TIME..MAX_TIME, since out-of-range values were
    // clamped above.
    Hawk.put(PreferenceKey.INTEGRATION_TIME.name(), integrationTime);
    // Clearing focus fires the focus listener, which hides the keyboard.
    mEtTime.clearFocus();
  }
  //endregion

}
