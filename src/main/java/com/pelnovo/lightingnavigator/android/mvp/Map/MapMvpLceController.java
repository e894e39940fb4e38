/*
 * Shows the map screen as a controller with a single Home menu action and a placeholder error
 * text, and hands loading to a presenter that only switches straight to content. It locks the
 * navigation drawer once its view is bound.
 */
package com.pelnovo.lightingnavigator.android.mvp.Map;

import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelnovo.lightingnavigator.android.DrawerLocker;
import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.mvp.BaseLceViewStateController;
import com.pelnovo.lightingnavigator.android.navigation.NavigatorSingleton;
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.AbsLceViewState;
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.LceViewState;

public class MapMvpLceController extends BaseLceViewStateController<TextView, Integer, MapMvpLceView, MapMvpLcePresenter> implements MapMvpLceView {

    /**
     * Holds the screen data only through getData and setData; nothing in this file fills it.
     */
    Integer mData;

    public MapMvpLceController() {
        super();
        // Without this flag onCreateOptionsMenu is never called, and the Home action would not
        // appear.
        this.setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.home, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_home:
                // Returning true marks the item as handled, so the superclass does not process it
                // again.
                NavigatorSingleton.INSTANCE.showHome(getRouter());
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public Integer getData() {
        return mData;
    }

    @Override
    public void setData(Integer data) {
        this.mData = data;
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.map, container, false);
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        ((DrawerLocker)getActivity()).setDrawerEnabled(false);
    }

    @Override
    public void showSomething() {
        NavigatorSingleton.INSTANCE.showHome(getRouter());
    }

    @Override
    protected String getTitle() {
        return getResources().getString(R.string.title_map);
    }

    @Override
    public MapMvpLcePresenter createPresenter() {
        return new MapMvpLcePresenter();
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // pullToRefresh is ignored, and the presenter calls showContent right away without
        // fetching anything.
        getPresenter().loadData();
    }

    @Override
    public LceViewState<Integer, MapMvpLceView> createViewState() {
        return new AbsLceViewState<Integer, MapMvpLceView>() {
        };
    }

    @Override
    protected String getErrorMessage(Throwable e, boolean pullToRefresh) {
        // The same fixed text is returned for every throwable and refresh mode.
        return "TEST ERROR";
    }

}
