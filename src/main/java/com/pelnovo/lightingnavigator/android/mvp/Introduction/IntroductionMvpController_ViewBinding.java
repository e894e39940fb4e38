/*
 * Connects the introduction screen's layout to IntroductionMvpController: the constructor looks up
 * each view by id in the given root, stores most of them in the controller's fields, and attaches
 * click listeners that forward to the controller's viewClicked, onViewClicked or doNothing
 * methods. Each clickable view is also kept in a field here so that unbind can later detach its
 * listener. unbind reverses the work: it clears the controller's view fields, removes every
 * listener and marks the binding as cleared. The constructor must run once, and unbind at most
 * once afterwards.
 */
package com.pelnovo.lightingnavigator.android.mvp.Introduction;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnovo.lightingnavigator.android.R;

/**
 * Implements Unbinder so the owner can release all view references through one unbind call when
 * the view goes away.
 */
public class IntroductionMvpController_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings were already
   * released, and unbind checks for it.
   */
  private IntroductionMvpController target;

  /**
   * Holds the clicked view only so unbind can remove its listener; the other ...ClickView fields
   * below serve the same purpose for their views.
   */
  private View etMeasureNameClickView;

  private View etManufactureNameClickView;

  private View etTagSettingClickView;

  private View etDistanceToLightClickView;

  private View etDistanceToGroundClickView;

  private View etOtherNoteClickView;

  private View ivTakePictureClickView;

  private View etProductNameClickView;

  private View etTimeNowClickView;

  private View etGPSClickView;

  private View tvProductNameClickView;

  private View tvManufactureNameClickView;

  private View tvTagSettingClickView;

  /**
   * Runs the lookups in a fixed order, and the first missing or wrongly typed view throws before
   * any later view is bound, so the controller is left partly bound.
   */
  public IntroductionMvpController_ViewBinding(final IntroductionMvpController target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the source layout, and the quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.etMeasureName, "field 'mEtMeasureName' and method 'viewClicked'");
    // castView checks that the found view is an EditText and throws with the given description if
    // it is not.
    target.mEtMeasureName = Utils.castView(view, R.id.etMeasureName, "field 'mEtMeasureName'", EditText.class);
    etMeasureNameClickView = view;
    // The debouncing listener ignores a repeat click that arrives while the previous one is still
    // pending, so a double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClicked(v);
      }
    });
    // This field routes to onViewClicked instead of viewClicked, so the two handler groups in the
    // controller must each handle the ids wired to them.
    view = Utils.findRequiredView(source, R.id.etManufactureName, "field 'mEtManufactureName' and method 'onViewClicked'");
    target.mEtManufactureName = Utils.castView(view, R.id.etManufactureName, "field 'mEtManufactureName'", EditText.class);
    etManufactureNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.etTagSetting, "field 'mEtTagSetting' and method 'onViewClicked'");
    target.mEtTagSetting = Utils.castView(view, R.id.etTagSetting, "field 'mEtTagSetting'", EditText.class);
    etTagSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.etDistanceToLight, "field 'mEtDistanceToLight' and method 'viewClicked'");
    target.mEtDistanceToLight = Utils.castView(view, R.id.etDistanceToLight, "field 'mEtDistanceToLight'", EditText.class);
    etDistanceToLightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.etDistanceToGround, "field 'mEtDistanceToGround' and method 'viewClicked'");
    target.mEtDistanceToGround = Utils.castView(view, R.id.etDistanceToGround, "field 'mEtDistanceToGround'", EditText.class);
    etDistanceToGroundClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.etOtherNote, "field 'mEtOtherNote' and method 'viewClicked'");
    target.mEtOtherNote = Utils.castView(view, R.id.etOtherNote, "field 'mEtOtherNote'", EditText.class);
    etOtherNoteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClicked(v);
      }
    });
    // The loading overlay is bound as a plain field with no click handling.
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivTakePicture, "field 'mIvTakePicture' and method 'onViewClicked'");
    target.mIvTakePicture = Utils.castView(view, R.id.ivTakePicture, "field 'mIvTakePicture'", ImageView.class);
    ivTakePictureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the no-argument overload of onViewClicked, so the picture handler does not receive
        // the clicked view.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.etProductName, "field 'mEtProductName' and method 'onViewClicked'");
    target.mEtProductName = Utils.castView(view, R.id.etProductName, "field 'mEtProductName'", EditText.class);
    etProductNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two distance labels are only read or written by the controller and get no listener.
    target.mTvDistanceToLight = Utils.findRequiredViewAsType(source, R.id.tvDistanceToLight, "field 'mTvDistanceToLight'", TextView.class);
    target.mTvDistanceToGround = Utils.findRequiredViewAsType(source, R.id.tvDistanceToGround, "field 'mTvDistanceToGround'", TextView.class);
    view = Utils.findRequiredView(source, R.id.etTimeNow, "field 'mEtTimeNow' and method 'doNothing'");
    target.mEtTimeNow = Utils.castView(view, R.id.etTimeNow, "field 'mEtTimeNow'", EditText.class);
    etTimeNowClickView = view;
    // Clicks on the time and GPS fields go to doNothing, which still consumes the click on these
    // EditTexts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doNothing(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.etGPS, "field 'mEtGPS' and method 'doNothing'");
    target.mEtGPS = Utils.castView(view, R.id.etGPS, "field 'mEtGPS'", EditText.class);
    etGPSClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doNothing(v);
      }
    });
    // These three labels are looked up only to attach listeners; the controller has no field for
    // them, so only the local click-view field references them.
    view = Utils.findRequiredView(source, R.id.tvProductName, "method 'onViewClicked'");
    tvProductNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvManufactureName, "method 'onViewClicked'");
    tvManufactureNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTagSetting, "method 'onViewClicked'");
    tvTagSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing the field, so the fields below can still be
    // nulled through it.
    IntroductionMvpController target = this.target;
    // A second unbind call finds target already null and fails instead of dereferencing the click
    // views that were nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the controller's view fields stops it from holding views after the layout is gone;
    // any later use of these fields will see null.
    target.mEtMeasureName = null;
    target.mEtManufactureName = null;
    target.mEtTagSetting = null;
    target.mEtDistanceToLight = null;
    target.mEtDistanceToGround = null;
    target.mEtOtherNote = null;
    target.mLoadingView = null;
    target.mIvTakePicture = null;
    target.mEtProductName = null;
    target.mTvDistanceToLight = null;
    target.mTvDistanceToGround = null;
    target.mEtTimeNow = null;
    target.mEtGPS = null;

    // Each listener captures the controller, so removing it breaks the reference from the view
    // back to the controller before the view field itself is dropped.
    etMeasureNameClickView.setOnClickListener(null);
    etMeasureNameClickView = null;
    etManufactureNameClickView.setOnClickListener(null);
    etManufactureNameClickView = null;
    etTagSettingClickView.setOnClickListener(null);
    etTagSettingClickView = null;
    etDistanceToLightClickView.setOnClickListener(null);
    etDistanceToLightClickView = null;
    etDistanceToGroundClickView.setOnClickListener(null);
    etDistanceToGroundClickView = null;
    etOtherNoteClickView.setOnClickListener(null);
    etOtherNoteClickView = null;
    ivTakePictureClickView.setOnClickListener(null);
    ivTakePictureClickView = null;
    etProductNameClickView.setOnClickListener(null);
    etProductNameClickView = null;
    etTimeNowClickView.setOnClickListener(null);
    etTimeNowClickView = null;
    etGPSClickView.setOnClickListener(null);
    etGPSClickView = null;
    tvProductNameClickView.setOnClickListener(null);
    tvProductNameClickView = null;
    tvManufactureNameClickView.setOnClickListener(null);
    tvManufactureNameClickView = null;
    tvTagSettingClickView.setOnClickListener(null);
    tvTagSettingClickView = null;
  }
}
