/*
 * Copies the ImageView with id image_view from the inflated view into the controller's field, and
 * clears it on unbind. Lookup fails if the view is missing, and each binding can be cleared only
 * once.
 */
package com.pelnovo.lightingnavigator.android.mvp.ImageBrowser;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnovo.lightingnavigator.android.R;

public class ImageBrowserController_ViewBinding implements Unbinder {
    private ImageBrowserController target;

    public ImageBrowserController_ViewBinding(ImageBrowserController target, View source) {
        this.target = target;

        target.mIvPicture = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mIvPicture'", ImageView.class);
    }

    @Override
    public void unbind() {
        ImageBrowserController target = this.target;
        // The target is nulled below, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvPicture = null;
    }
}
