/*
 * Binds the controller's ImageView field to the view with id image_view, and on unbind nulls that
 * field and the stored target, so a second unbind throws IllegalStateException.
 */
package com.galtevik.lightsensor.mvp.ImageBrowser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevik.lightsensor.R;

public class ImageBrowserController_ViewBinding implements Unbinder {
  private ImageBrowserController target;

  @UiThread
  public ImageBrowserController_ViewBinding(ImageBrowserController target, View source) {
    this.target = target;

    // Throws at bind time if the layout has no image_view or it is not an ImageView.
    target.mIvPicture = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mIvPicture'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageBrowserController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPicture = null;
  }
}
