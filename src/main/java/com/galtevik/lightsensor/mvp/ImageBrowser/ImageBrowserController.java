/*
 * Displays one Bitmap that arrives in the constructor Bundle under the Photo key, with a fixed
 * title string and no options menu. The bitmap is kept for the controller's lifetime. It is pushed
 * into the ImageView on every attach through showImage, which the controller calls itself rather
 * than through the presenter.
 */
package com.galtevik.lightsensor.mvp.ImageBrowser;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.galtevik.lightsensor.R;
import com.galtevik.lightsensor.definition.BundleKey;
import com.galtevik.lightsensor.mvp.BaseMvpController;

public class ImageBrowserController extends BaseMvpController<ImageBrowserView, ImageBrowserPresenter>
    implements ImageBrowserView{

    @BindView(R.id.image_view)
    ImageView mIvPicture;

    private Bitmap mPictureBitMap;

    public ImageBrowserController(final Bundle args) {
        setHasOptionsMenu(false);
        // getParcelable returns null when the key is absent, and setImageBitmap(null) then leaves
        // the ImageView showing nothing.
        mPictureBitMap = args.getParcelable(BundleKey.Photo.name());
    }

    @Override
    public void onAttach(@NonNull View view) {
        super.onAttach(view);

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
    protected View inflateView(final @NonNull LayoutInflater inflater, final @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.image_browser, container, false);
    }

    @NonNull
    @Override
    public ImageBrowserPresenter createPresenter() {
        return new ImageBrowserPresenter();
    }
}
