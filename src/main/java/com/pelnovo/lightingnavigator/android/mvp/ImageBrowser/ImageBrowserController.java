/*
 * Displays one bitmap passed in the argument bundle, with no options menu. The constructor keeps
 * the bitmap. The image_browser layout is inflated, and each attach pushes the bitmap into the
 * bound ImageView. The title comes from a string resource.
 */
package com.pelnovo.lightingnavigator.android.mvp.ImageBrowser;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.definition.BundleKey;
import com.pelnovo.lightingnavigator.android.mvp.BaseMvpController;

public class ImageBrowserController extends BaseMvpController<ImageBrowserView, ImageBrowserPresenter>
        implements ImageBrowserView {
    private Bitmap mPictureBitMap;

    @BindView(R.id.image_view)
    ImageView mIvPicture;

    public ImageBrowserController(Bundle args) {
        setHasOptionsMenu(false);
        // If the Photo key is absent this is null, and setImageBitmap then shows no image.
        mPictureBitMap = (Bitmap)args.getParcelable(BundleKey.Photo.name());
    }

    @Override
    public void onAttach(View view) {
        super.onAttach(view);
        // Called on each attach so the bitmap is reapplied whenever the view is attached again.
        showImage();
    }

    @Override
    public void showImage() {
        mIvPicture.setImageBitmap(mPictureBitMap);
    }

    @Override
    protected String getTitle() {
        return getResources().getString(R.string.title_photo);
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.image_browser, container, false);
    }

    @Override
    public ImageBrowserPresenter createPresenter() {
        return new ImageBrowserPresenter();
    }
}
