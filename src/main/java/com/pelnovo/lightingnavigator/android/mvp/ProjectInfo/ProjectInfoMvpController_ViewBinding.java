/*
 * Connects ProjectInfoMvpController to its inflated layout: the constructor looks up each bound
 * view by id, casts it to its field type and stores it in the controller, and gives the three
 * photo views click listeners that call the controller's slot handlers. It keeps those three
 * clickable views itself so that unbind can remove their listeners. unbind may run only once; it
 * clears the target and every view field so the controller no longer refers to the old view tree.
 */
package com.pelnovo.lightingnavigator.android.mvp.ProjectInfo;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnovo.lightingnavigator.android.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public class ProjectInfoMvpController_ViewBinding implements Unbinder {
  /**
   * Controller receiving the views; null after unbind, which marks the binding as spent.
   */
  private ProjectInfoMvpController target;

  /**
   * Kept, like the next two fields, only so unbind can detach the click listener from this view.
   */
  private View mViewPicture0;

  private View mViewPicture1;

  private View mViewPicture2;

  /**
   * Each required lookup throws, naming the field, when the layout lacks the id or the view has
   * another type, so the layout must contain every id used here.
   */
  public ProjectInfoMvpController_ViewBinding(final ProjectInfoMvpController target,
      View source) {
    this.target = target;

    View view;
    target.mContent = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'mContent'", RelativeLayout.class);
    target.mRlLoadingMask = Utils.findRequiredViewAsType(source, R.id.rlLoadingMask, "field 'mRlLoadingMask'", RelativeLayout.class);
    target.mImageContainer = Utils.findRequiredViewAsType(source, R.id.image_container, "field 'mImageContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imageViewPicture0, "field 'mImageViewPicture0' and method 'onPicutre0Clicked'");
    target.mImageViewPicture0 = Utils.castView(view, R.id.imageViewPicture0, "field 'mImageViewPicture0'", RoundedImageView.class);
    mViewPicture0 = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // double tap does not open the picker or viewer twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPicutre0Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewPicture1, "field 'mImageViewPicture1' and method 'onPicutre1Clicked'");
    target.mImageViewPicture1 = Utils.castView(view, R.id.imageViewPicture1, "field 'mImageViewPicture1'", RoundedImageView.class);
    mViewPicture1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPicutre1Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewPicture2, "field 'mImageViewPicture2' and method 'onPicutre2Clicked'");
    target.mImageViewPicture2 = Utils.castView(view, R.id.imageViewPicture2, "field 'mImageViewPicture2'", RoundedImageView.class);
    mViewPicture2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPicutre2Clicked();
      }
    });
    target.mTextViewLightingDistanceTitle = Utils.findRequiredViewAsType(source, R.id.project_lighting_distance_title, "field 'mTextViewLightingDistanceTitle'", TextView.class);
    target.mTextViewDistanceGroundTitle = Utils.findRequiredViewAsType(source, R.id.project_distance_ground_title, "field 'mTextViewDistanceGroundTitle'", TextView.class);
    target.mEditTextName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'mEditTextName'", EditText.class);
    target.mEditTextLightingDistance = Utils.findRequiredViewAsType(source, R.id.project_lighting_distance, "field 'mEditTextLightingDistance'", EditText.class);
    target.mEditTextDistanceGround = Utils.findRequiredViewAsType(source, R.id.project_distance_ground, "field 'mEditTextDistanceGround'", EditText.class);
    target.mEditTextInfo = Utils.findRequiredViewAsType(source, R.id.project_info, "field 'mEditTextInfo'", EditText.class);
  }

  @Override
  public void unbind() {
    ProjectInfoMvpController target = this.target;
    // A second call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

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

    // Listeners are removed from the retained views so they stop calling into the controller.
    mViewPicture0.setOnClickListener(null);
    mViewPicture0 = null;
    mViewPicture1.setOnClickListener(null);
    mViewPicture1 = null;
    mViewPicture2.setOnClickListener(null);
    mViewPicture2 = null;
  }
}
