/*
 * Connects the controller's annotated fields to views found by id in the inflated layout. Clicks
 * on the three photo slots are routed to its onPicutre0Clicked, onPicutre1Clicked and
 * onPicutre2Clicked handlers. The constructor does all the binding at once. unbind undoes it by
 * nulling the fields and detaching the click listeners, and it may run only once per binding.
 */
package com.galtevik.lightsensor.mvp.ProjectInfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevik.lightsensor.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public class ProjectInfoMvpController_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private ProjectInfoMvpController target;

  /**
   * The photo views are kept so that unbind can remove the listeners set here.
   */
  private View picture0View;
  private View picture1View;
  private View picture2View;

  @UiThread
  public ProjectInfoMvpController_ViewBinding(final ProjectInfoMvpController target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a wrong view type fails with an error naming the
    // field given in the description string.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'mContent'",
        RelativeLayout.class);
    target.mRlLoadingMask = Utils.findRequiredViewAsType(source, R.id.rlLoadingMask,
        "field 'mRlLoadingMask'", RelativeLayout.class);
    target.mImageContainer = Utils.findRequiredViewAsType(source, R.id.image_container,
        "field 'mImageContainer'", LinearLayout.class);

    View view;

    // Photo slots are looked up as plain views first, so the same view can be cast into its field
    // and also given a click listener.
    view = Utils.findRequiredView(source, R.id.imageViewPicture0,
        "field 'mImageViewPicture0' and method 'onPicutre0Clicked'");
    target.mImageViewPicture0 = Utils.castView(view, R.id.imageViewPicture0,
        "field 'mImageViewPicture0'", RoundedImageView.class);
    picture0View = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onPicutre0Clicked();
      }
    });

    view = Utils.findRequiredView(source, R.id.imageViewPicture1,
        "field 'mImageViewPicture1' and method 'onPicutre1Clicked'");
    target.mImageViewPicture1 = Utils.castView(view, R.id.imageViewPicture1,
        "field 'mImageViewPicture1'", RoundedImageView.class);
    picture1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onPicutre1Clicked();
      }
    });

    view = Utils.findRequiredView(source, R.id.imageViewPicture2,
        "field 'mImageViewPicture2' and method 'onPicutre2Clicked'");
    target.mImageViewPicture2 = Utils.castView(view, R.id.imageViewPicture2,
        "field 'mImageViewPicture2'", RoundedImageView.class);
    picture2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onPicutre2Clicked();
      }
    });

    target.mTextViewLightingDistanceTitle = Utils.findRequiredViewAsType(source, R.id.project_lighting_distance_title,
        "field 'mTextViewLightingDistanceTitle'", TextView.class);
    target.mTextViewDistanceGroundTitle = Utils.findRequiredViewAsType(source, R.id.project_distance_ground_title,
        "field 'mTextViewDistanceGroundTitle'", TextView.class);
    target.mEditTextName = Utils.findRequiredViewAsType(source, R.id.project_name,
        "field 'mEditTextName'", EditText.class);
    target.mEditTextLightingDistance = Utils.findRequiredViewAsType(source, R.id.project_lighting_distance,
        "field 'mEditTextLightingDistance'", EditText.class);
    target.mEditTextDistanceGround = Utils.findRequiredViewAsType(source, R.id.project_distance_ground,
        "field 'mEditTextDistanceGround'", EditText.class);
    target.mEditTextInfo = Utils.findRequiredViewAsType(source, R.id.project_info,
        "field 'mEditTextInfo'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    final ProjectInfoMvpController target = this.target;
    // A second unbind fails instead of clearing the fields again.
    if (target == null) throw new IllegalStateException(
        "Bindings already cleared.");
    // The target is released before its fields are cleared.
    this.target = null;

    target.mContent = null;
    target.mRlLoadingMask = null;
    target.mImageContainer = null;
    target.mImageViewPicture0 = null;
    target.mImageViewPicture1 = null;
    target.mImageViewPicture2 = null;

    target.mTextViewLightingDistanceTitle = null;
    target.mTextViewDistanceGroundTitle = null;
    target.mEditTextName = null;
    target.mEditTextLightingDistance = null;
    target.mEditTextDistanceGround = null;
    target.mEditTextInfo = null;

    // The listeners are removed so the views no longer hold references to the controller.
    picture0View.setOnClickListener(null);
    picture0View = null;

    picture1View.setOnClickListener(null);
    picture1View = null;

    picture2View.setOnClickListener(null);
    picture2View = null;
  }
}
