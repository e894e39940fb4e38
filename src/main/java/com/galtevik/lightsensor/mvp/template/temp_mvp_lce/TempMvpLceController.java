/*
 * Template LCE controller that shows the page-two layout with one Integer as its content data. A
 * load request goes to the presenter, which shows loading, stores 1234 through setData and then
 * shows content, all within one call. The options menu pops this controller on the home button and
 * shows a toast on settings. showSomething sends the router to home through the navigator.
 */
package com.galtevik.lightsensor.mvp.template.temp_mvp_lce;

import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.galtevik.lightsensor.R;
import com.galtevik.lightsensor.mvp.BaseLceViewStateController;
import com.galtevik.lightsensor.navigation.NavigatorSingleton;
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.AbsLceViewState;
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.LceViewState;

public class TempMvpLceController
        extends BaseLceViewStateController<TextView, Integer, tempMvpLceView, TempMvpLcePresenter>
        implements tempMvpLceView  {

    /**
     * Holds the value the presenter last passed to setData; null until the first load.
     */
    Integer mData;

    public TempMvpLceController() {
        // Required so that Conductor calls onCreateOptionsMenu for this controller.
        setHasOptionsMenu(true);
    }

    @Override
    public Integer getData() {
        return mData;
    }

    @Override
    public void setData(Integer data) {
        mData = data;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.pagetwo, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // popCurrentController returns whether there was a controller to pop, so the item
                // counts as handled only in that case.
                return getRouter().popCurrentController();
            case R.id.action_settings:
                Toast.makeText(getActivity(), "SETTING", Toast.LENGTH_SHORT).show();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @NonNull
    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.pagetwo, container, false);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        super.onViewBound(view);
    }

    @Override
    public void showSomething() {
        NavigatorSingleton.INSTANCE.showHome(getRouter());
    }

    @Override
    protected String getTitle() {
        return "MvpLceView";
    }

    @Override
    protected String getErrorMessage(Throwable e, boolean pullToRefresh) {
        return "TEST ERROR";
    }

    @NonNull
    @Override
    public TempMvpLcePresenter createPresenter() {
        return new TempMvpLcePresenter();
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // pullToRefresh is not passed on, so every load runs the same presenter path.
        getPresenter().loadData();
    }

    @NonNull
    @Override
    public LceViewState<Integer, tempMvpLceView> createViewState() {
        // Anonymous plain view state, through which the base class saves and restores the LCE
        // state.
        return new AbsLceViewState<Integer, tempMvpLceView>() {

        };
    }

    @DrawableRes
    @Override
    public int getBackgroundResId() {
        return R.drawable.bg_info;
    }
}
