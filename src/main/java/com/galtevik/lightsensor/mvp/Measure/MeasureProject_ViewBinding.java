/*
 * Binds a MeasureProject's three rounded picture views, two title text views and four edit fields
 * from its inflated layout, and sends a tap on each picture to the matching handler on that
 * target. The constructor looks up every view by id, casts it to the type of the field it fills,
 * and keeps its own reference to the three clickable picture views. unbind() undoes this by
 * clearing the target's view fields and detaching the picture listeners; it works once per
 * binding, and a second call throws.
 */
package com.galtevik.lightsensor.mvp.Measure;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevik.lightsensor.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public class MeasureProject_ViewBinding implements Unbinder {
  /**
   * Holds the bound controller until unbind(); null afterwards, which is how a repeated unbind()
   * is detected.
   */
  private MeasureProject target;

  /**
   * Kept apart from the target's field so unbind() can still reach the view to remove its listener
   * after that field has been nulled.
   */
  private View mPicture0View;

  private View mPicture1View;

  private View mPicture2View;

  @UiThread
  public MeasureProject_ViewBinding(final MeasureProject target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error raised when the layout has no view with
    // this id, so a missing view fails at bind time instead of later.
    view = Utils.findRequiredView(source, R.id.imageViewPicture0, "field 'mImageViewPicture0' and method 'onPicutre0Clicked'");
    target.mImageViewPicture0 = Utils.castView(view, R.id.imageViewPicture0, "field 'mImageViewPicture0'", RoundedImageView.class);
    mPicture0View = view;
    // The debouncing listener drops further clicks that arrive before the first one has been
    // handled, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPicutre0Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewPicture1, "field 'mImageViewPicture1' and method 'onPicutre1Clicked'");
    target.mImageViewPicture1 = Utils.castView(view, R.id.imageViewPicture1, "field 'mImageViewPicture1'", RoundedImageView.class);
    mPicture1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPicutre1Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewPicture2, "field 'mImageViewPicture2' and method 'onPicutre2Clicked'");
    target.mImageViewPicture2 = Utils.castView(view, R.id.imageViewPicture2, "field 'mImageViewPicture2'", RoundedImageView.class);
    mPicture2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPicutre2Clicked();
      }
    });
    // These views only fill fields and get no listener, so lookup and cast are done in one step.
    target.mTextViewLightingDistanceTitle = Utils.findRequiredViewAsType(source, R.id.project_lighting_distance_title, "field 'mTextViewLightingDistanceTitle'", TextView.class);
    target.mTextViewDistanceGroundTitle = Utils.findRequiredViewAsType(source, R.id.project_distance_ground_title, "field 'mTextViewDistanceGroundTitle'", TextView.class);
    target.mEditTextName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'mEditTextName'", EditText.class);
    target.mEditTextLightingDistance = Utils.findRequiredViewAsType(source, R.id.project_lighting_distance, "field 'mEditTextLightingDistance'", EditText.class);
    target.mEditTextDistanceGround = Utils.findRequiredViewAsType(source, R.id.project_distance_ground, "field 'mEditTextDistanceGround'", EditText.class);
    target.mEditTextInfo = Utils.findRequiredViewAsType(source, R.id.project_info, "field 'mEditTextInfo'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeasureProject target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding counts as released even if a later step fails.
    this.target = null;

    target.mImageViewPicture0 = null;
    target.mImageViewPicture1 = null;
    target.mImageViewPicture2 = null;
    target.mTextViewLightingDistanceTitle = null;
    target.mTextViewDistanceGroundTitle = null;
    target.mEditTextName = null;
    target.mEditTextLightingDistance = null;
    target.mEditTextDistanceGround = null;
    target.mEditTextInfo = null;

    // The anonymous listeners capture the target, so removing them stops the views from keeping
    // the controller reachable.
    mPicture0View.setOnClickListener(null);
    mPicture0View = null;
    mPicture1View.setOnClickListener(null);
    mPicture1View = null;
    mPicture2View.setOnClickListener(null);
    mPicture2View = null;
  }
}
