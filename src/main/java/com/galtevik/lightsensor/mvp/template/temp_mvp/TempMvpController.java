/*
 * Template MVP controller that shows the home layout with an options menu and disables the
 * navigation drawer once its views are bound. Both menu actions show a short toast and report the
 * click as handled; other items go to the base class. showSomething is the view callback its
 * presenter uses to move to page two through the shared navigator. The background drawable is
 * supplied through getBackgroundResId.
 */
package com.galtevik.lightsensor.mvp.template.temp_mvp;

import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.galtevik.lightsensor.DrawerLocker;
import com.galtevik.lightsensor.R;
import com.galtevik.lightsensor.mvp.BaseMvpController;
import com.galtevik.lightsensor.navigation.NavigatorSingleton;

public class TempMvpController extends BaseMvpController<tempMvpView, TempMvpPresenter> implements tempMvpView {

    @BindView(R.id.rlHome) RelativeLayout rlHome;

    public TempMvpController() {
        // Without this, Conductor does not call onCreateOptionsMenu for this controller.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.pageone, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_devices:
                Toast.makeText(getActivity(), "ABOUT", Toast.LENGTH_SHORT).show();
                return true;
            case R.id.action_settings:
                Toast.makeText(getActivity(), "SETTING", Toast.LENGTH_SHORT).show();
                return true;
        }

        // Unmatched items go to the base class, which decides whether they are consumed.
        return super.onOptionsItemSelected(item);
    }

    @NonNull
    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.home, container, false);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        super.onViewBound(view);
        // Throws ClassCastException unless the host activity implements DrawerLocker.
        DrawerLocker locker = (DrawerLocker) getActivity();
        locker.setDrawerEnabled(false);
    }

    @Override
    public void showSomething() {
        NavigatorSingleton.INSTANCE.showPageTwo(getRouter());
    }

    @Override
    protected String getTitle() {
        return "MvpView";
    }

    @NonNull
    @Override
    public TempMvpPresenter createPresenter() {
        return new TempMvpPresenter();
    }

    @DrawableRes
    @Override
    public int getBackgroundResId() {
        return R.drawable.bg;
    }
}
