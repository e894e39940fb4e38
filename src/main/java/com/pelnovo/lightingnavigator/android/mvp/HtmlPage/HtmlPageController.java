/*
 * Shows a web page inside a controller screen. The constructor reads the URL and title from the
 * argument bundle and turns on an options menu whose home item routes back to the home screen.
 * Once the view is bound, the hosting activity's drawer is disabled. On each attach, the bound
 * WebView gets JavaScript and default clients and loads the stored URL.
 */
package com.pelnovo.lightingnavigator.android.mvp.HtmlPage;

import android.os.Bundle;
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

import com.pelnovo.lightingnavigator.android.DrawerLocker;
import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.definition.BundleKey;
import com.pelnovo.lightingnavigator.android.mvp.BaseMvpController;
import com.pelnovo.lightingnavigator.android.navigation.NavigatorSingleton;

public class HtmlPageController extends BaseMvpController<HtmlPageView, HtmlPagePresenter>
        implements HtmlPageView {
    private final String mURL;

    @BindView(R.id.wvHtmlPage)
    WebView mWvHtmlPage;

    private final String mTitle;

    /**
     * Keys are the names of BundleKey constants; a missing key yields an empty string rather than
     * null.
     */
    public HtmlPageController(Bundle args) {
        mURL = args.getString(BundleKey.Asset_URL.name(), "");
        mTitle = args.getString(BundleKey.Title.name(), "");
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Adds the home menu; its action_home item is handled in onOptionsItemSelected.
        inflater.inflate(R.menu.home, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_home:
                // Returning true marks the item as consumed; any other item falls through to the
                // superclass.
                NavigatorSingleton.INSTANCE.showHome(getRouter());
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.htmlpage, container, false);
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        // The hosting activity must implement DrawerLocker, or this cast throws
        // ClassCastException.
        final DrawerLocker locker = (DrawerLocker)getActivity();
        locker.setDrawerEnabled(false);
    }

    @Override
    public void onAttach(View view) {
        super.onAttach(view);
        // Runs on every attach, so settings and clients are reapplied and the page is loaded again
        // each time the view is attached.
        final WebSettings webSettings = mWvHtmlPage.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        mWvHtmlPage.setWebViewClient(new WebViewClient());
        mWvHtmlPage.setWebChromeClient(new WebChromeClient());
        mWvHtmlPage.loadUrl(mURL);
    }

    @Override
    protected String getTitle() {
        return mTitle;
    }

    @Override
    public HtmlPagePresenter createPresenter() {
        return new HtmlPagePresenter();
    }

    @Override
    public int getBackgroundResId() {
        return R.drawable.bg;
    }
}
