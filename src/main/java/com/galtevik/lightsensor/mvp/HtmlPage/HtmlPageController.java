/*
 * Shows a web page inside a WebView. The URL and title are read from the constructor Bundle, and
 * the layout is inflated in inflateView. The navigation drawer is switched off once the view is
 * bound, and onAttach configures the WebView and loads the page. A home action in the options menu
 * hands navigation to NavigatorSingleton.
 */
package com.galtevik.lightsensor.mvp.HtmlPage;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.galtevik.lightsensor.DrawerLocker;
import com.galtevik.lightsensor.R;
import com.galtevik.lightsensor.definition.BundleKey;
import com.galtevik.lightsensor.mvp.BaseMvpController;
import com.galtevik.lightsensor.navigation.NavigatorSingleton;

public class HtmlPageController extends BaseMvpController<HtmlPageView, HtmlPagePresenter>
    implements HtmlPageView{

    @BindView(R.id.wvHtmlPage)
    WebView mWvHtmlPage;

    /**
     * Both are read once from the constructor Bundle; a missing key yields an empty string rather
     * than null.
     */
    private final String mURL;
    private final String mTitle;

    public HtmlPageController(Bundle args) {
        mURL = args.getString(BundleKey.Asset_URL.name(), "");
        mTitle = args.getString(BundleKey.Title.name(), "");
        // Without this the framework never calls onCreateOptionsMenu, so the home action would not
        // appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.home, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only the home action is handled here; returning true marks it consumed, and any other
        // item falls through to the base class.
        if (item.getItemId() == R.id.action_home) {
            NavigatorSingleton.INSTANCE.showHome(getRouter());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected View inflateView(final @NonNull LayoutInflater inflater, final @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.htmlpage, container, false);
    }

    @Override
    protected void onViewBound(@NonNull final View view) {
        // The hosting activity must implement DrawerLocker, or the cast below throws
        // ClassCastException.
        super.onViewBound(view);

        //Setup navigation drawer
        ((DrawerLocker) getActivity()).setDrawerEnabled(false);
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onAttach(@NonNull final View view) {
        super.onAttach(view);
        // Settings and clients are applied before loadUrl so they hold for the first load; the
        // plain WebViewClient keeps link clicks inside this WebView. Because this runs in
        // onAttach, the page is reloaded each time the view is attached again.
        WebSettings webSettings = mWvHtmlPage.getSettings();
        webSettings.setJavaScriptEnabled(true);
        mWvHtmlPage.setWebViewClient(new WebViewClient());
        mWvHtmlPage.setWebChromeClient(new WebChromeClient());

        mWvHtmlPage.loadUrl(mURL);
    }

    @Override
    protected String getTitle() {
        return mTitle;
    }

    @DrawableRes
    @Override
    public int getBackgroundResId() {
        return R.drawable.bg;
    }

    @NonNull
    @Override
    public HtmlPagePresenter createPresenter() {
        return new HtmlPagePresenter();
    }
}
