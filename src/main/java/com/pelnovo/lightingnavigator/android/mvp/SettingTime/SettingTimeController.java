/*
 * Lets the user choose between automatic and manual integration time, stored under
 * PreferenceKey.INTEGRATION_TIME with Hawk. onAttach reads the stored value. A value from 6 to
 * 16000 opens manual mode with the editor shown, and any other value, including a missing one read
 * as 0, selects automatic mode. The minus, plus and confirm handlers read the edit field through
 * parseTime and clamp it with ensureRange. Only confirm stores the value, and turning the switch
 * to automatic deletes it.
 */
package com.pelnovo.lightingnavigator.android.mvp.SettingTime;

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

import com.pelnovo.lightingnavigator.android.DrawerLocker;
import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.definition.PreferenceKey;
import com.pelnovo.lightingnavigator.android.mvp.BaseMvpController;
import com.pelnovo.lightingnavigator.android.navigation.NavigatorSingleton;
import com.pelnovo.lightingnavigator.android.util.SoftKeyboardHelper;
import com.orhanobut.hawk.Hawk;

import me.grantland.widget.AutofitTextView;

public class SettingTimeController extends BaseMvpController<SettingTimeView, SettingTimePresenter>
		implements SettingTimeView {

	public static final int MIN_TIME = 6;
	public static final int MAX_TIME = 16000;
	@BindView(R.id.swAutoSetting)
	Switch mSwAutoSetting;
	@BindView(R.id.tvManualSetting)
	AutofitTextView mTvManualSetting;
	@BindView(R.id.tvManualTimeSetting)
	AutofitTextView mTvManualTimeSetting;
	@BindView(R.id.tvDecrement)
	TextView mTvDecrement;
	@BindView(R.id.etTime)
	EditText mEtTime;
	@BindView(R.id.tvIncrement)
	TextView mTvIncrement;
	@BindView(R.id.tvTimeNow)
	AutofitTextView mTvTimeNow;
	@BindView(R.id.btConfirm)
	Button mBtConfirm;
	@BindView(R.id.divider_3)
	View mDivider3;
	@BindView(R.id.divider_4)
	View mDivider4;

	public SettingTimeController() {
		// Without this call the menu callbacks below are not invoked.
		setHasOptionsMenu(true);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);

		inflater.inflate(R.menu.home, menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.action_home:
				NavigatorSingleton.INSTANCE.showHome(getRouter());
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	protected View inflateView(LayoutInflater inflater, ViewGroup container) {
		return inflater.inflate(R.layout.time_setting, container, false);
	}

	@Override
	protected void onViewBound(View view) {
		super.onViewBound(view);
		((DrawerLocker) getActivity()).setDrawerEnabled(false);
	}

	@Override
	public void onAttach(View view) {
		super.onAttach(view);

		invalidateTimeSetting();
	}

	@Override
	public void onDetach(View view) {
		super.onDetach(view);
		SoftKeyboardHelper.INSTANCE.hideKeyboard(getActivity());
	}

	private void invalidateTimeSetting() {
		// A missing key reads as 0, which falls outside the range and so selects automatic mode.
		final int integrationTime = ((int)
				Hawk.get(PreferenceKey.INTEGRATION_TIME.name(), 0));

		if (integrationTime >= MIN_TIME && integrationTime <= MAX_TIME) {
			mSwAutoSetting.setChecked(false);
			mEtTime.setText(String.valueOf(integrationTime));
			invalidateTimeNow();
			showSetting();

		} else {
			mSwAutoSetting.setChecked(true);
			mEtTime.setText(String.valueOf(0));
			hideSetting();
		}

		// The keyboard hides whenever the field loses focus, including the clearFocus call made
		// after a confirm.
		mEtTime.setOnFocusChangeListener((v, hasFocus) -> {
			if (!hasFocus) {
				SoftKeyboardHelper.INSTANCE.hideKeyboard(getActivity());
			}
		});
	}

	private void invalidateTimeNow() {
		// The label gets its text here but stays invisible until confirm makes it visible.
		// Integer.valueOf needs the field to hold a plain integer.
		mTvTimeNow.setVisibility(View.INVISIBLE);
		mTvTimeNow.setText(String.format(getResources().getString(
				R.string.setting_integration_time_current),
				Integer.valueOf(mEtTime.getText().toString())));
	}

	@Override
	protected String getTitle() {
		return getResources().getString(R.string.setting_time);
	}

	@Override
	public SettingTimePresenter createPresenter() {
		return new SettingTimePresenter();
	}

	@OnClick(R.id.swAutoSetting)
	public void onMSwAutoSettingClicked(Switch swSwitch) {
		if (swSwitch.isChecked()) {
			hideSetting();
			// Deleting the key means a later read returns 0, so automatic mode is restored on the
			// next attach.
			Hawk.delete(PreferenceKey.INTEGRATION_TIME.name());

		} else {
			showSetting();
			// If no time was stored yet, the field starts at 6, the minimum. Otherwise the
			// existing text is kept.
			if ((int) Hawk.get(PreferenceKey.INTEGRATION_TIME.name(), 0) == 0) {
				mEtTime.setText(String.valueOf(6));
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

		// For example, a field holding 6 gives 5, which ensureRange raises back to 6.
		final int currentTime = parseTime() - 1;
		mEtTime.setText(String.valueOf(ensureRange(currentTime)));
		invalidateTimeNow();
	}

	@OnClick(R.id.tvIncrement)
	public void onMTvIncrementClicked() {
		SoftKeyboardHelper.INSTANCE.hideKeyboard(getActivity());

		final int currentTime =
				parseTime() + 1;

		// For example, 16000 plus 1 gives 16001, which is clamped to 16000.
		mEtTime.setText(String.valueOf(ensureRange(currentTime)));
		invalidateTimeNow();
	}

	int ensureRange(final int time) {
		// Clamps to the range 6 to 16000, so 3 becomes 6 and 20000 becomes 16000.
		return Math.min(Math.max(time, MIN_TIME), MAX_TIME);
	}

	private int parseTime() {
		// Empty text reads as MIN_TIME; digits too long for an int read as MAX_TIME.
		final String text = mEtTime.getText().toString().trim();
		try {
			return Integer.valueOf(text);
		} catch (NumberFormatException e) {
			// For example, "abc" or "-99999999999" gives 6, and "99999999999" gives 16000. A short
			// negative such as "-5" parses normally and is clamped later.
			return text.matches("\\d+") ? MAX_TIME : MIN_TIME;
		}
	}

	@OnClick(R.id.btConfirm)
	public void onViewClicked() {
		SoftKeyboardHelper.INSTANCE.hideKeyboard(getActivity());

		final int input = parseTime();
		// The field is rewritten only when the clamped value differs from the raw text. For
		// example, "007" becomes "7" and "20000" becomes "16000".
		if (!String.valueOf(ensureRange(input)).equals(mEtTime.getText().toString())) {
			mEtTime.setText(String.valueOf(ensureRange(input)));
		}

		// A typed time reaches the label only here; - and + format it as they go.
		invalidateTimeNow();
		mTvTimeNow.setVisibility(View.VISIBLE);
		// Save the integration time.
		Hawk.put(PreferenceKey.INTEGRATION_TIME.name(),
				Integer.valueOf(mEtTime.getText().toString()));

		// Dropping focus fires the focus listener set in invalidateTimeSetting.
		mEtTime.clearFocus();
	}
}
