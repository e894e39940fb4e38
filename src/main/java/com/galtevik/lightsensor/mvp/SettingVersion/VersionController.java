/*
 * Hosts the version screen: it inflates the version layout, adds a home action to the options
 * menu, and disables the navigation drawer once its view is bound. It also acts as the view for
 * VersionPresenter, so when the presenter calls showSomething, navigation moves to page two
 * through the shared navigator using this controller's router.
 */
package com.galtevik.lightsensor.mvp.SettingVersion;

import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.galtevik.lightsensor.DrawerLocker;
import com.galtevik.lightsensor.R;
import com.galtevik.lightsensor.mvp.BaseMvpController;
import com.galtevik.lightsensor.navigation.NavigatorSingleton;

public class VersionController extends BaseMvpController<VersionView, VersionPresenter> implements VersionView {

    public VersionController() {
        // Without this flag the menu callbacks below are not invoked, so the home action would
        // never appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.home, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_home:
                NavigatorSingleton.INSTANCE.showHome(getRouter());
                return true;
            default:
                // Items this screen does not handle fall through to the parent so other menu
                // entries keep working.
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.version, container, false);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        // The hosting activity is cast to DrawerLocker, so this screen needs an activity
        // implementing it; the drawer is switched off after binding.
        super.onViewBound(view);
        ((DrawerLocker) getActivity()).setDrawerEnabled(false);
    }

    @Override
    public void showSomething() {
        NavigatorSingleton.INSTANCE.showPageTwo(getRouter());
    }

    @Override
    protected String getTitle() {
        return getResources().getString(R.string.title_version);
    }

    @NonNull
    @Override
    public VersionPresenter createPresenter() {
        return new VersionPresenter();
    }


    @DrawableRes
    @Override
    public int getBackgroundResId() {
        return R.drawable.bg;
    }
}
