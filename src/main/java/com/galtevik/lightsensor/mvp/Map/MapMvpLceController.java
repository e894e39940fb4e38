/*
 * Shows the map screen as a Mosby load-content-error controller with an Integer as its data. It
 * inflates the map layout, turns off the host activity's navigation drawer once the view is bound,
 * and adds a menu whose home item routes back home through NavigatorSingleton. Loading is handed
 * to MapMvpLcePresenter, which switches the view straight to its content state. showSomething,
 * which the presenter can trigger, also routes home. The stored Integer is only kept and returned
 * here; nothing in this controller fills it.
 */
package com.galtevik.lightsensor.mvp.Map;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtevik.lightsensor.DrawerLocker;
import com.galtevik.lightsensor.R;
import com.galtevik.lightsensor.mvp.BaseLceViewStateController;
import com.galtevik.lightsensor.navigation.NavigatorSingleton;
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.AbsLceViewState;
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.LceViewState;

public class MapMvpLceController extends BaseLceViewStateController<TextView, Integer, MapMvpLceView, MapMvpLcePresenter>
        implements MapMvpLceView {

    /**
     * Backing value for getData and setData; it stays null unless setData is called.
     */
    Integer mData;

    public MapMvpLceController() {
        // Without this flag the options callbacks below never run, so the home item would not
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
        switch (item.getItemId()) {
            case R.id.action_home:
                NavigatorSingleton.INSTANCE.showHome(getRouter());
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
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
    public void loadData(boolean pullToRefresh) {
        // pullToRefresh is ignored; the presenter moves the view to its content state without
        // setting any data.
        getPresenter().loadData();
    }

    @NonNull
    @Override
    public LceViewState<Integer, MapMvpLceView> createViewState() {
        // An empty anonymous subclass gives the load-content-error states with no extra behavior.
        return new AbsLceViewState<Integer, MapMvpLceView>() {};
    }

    @NonNull
    @Override
    public MapMvpLcePresenter createPresenter() {
        return new MapMvpLcePresenter();
    }

    @Override
    protected String getErrorMessage(Throwable e, boolean pullToRefresh) {
        // The same fixed text is returned for every error and both refresh modes.
        return "TEST ERROR";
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
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.map, container, false);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        // The host activity must implement DrawerLocker, otherwise this cast throws
        // ClassCastException.
        super.onViewBound(view);
        ((DrawerLocker)getActivity()).setDrawerEnabled(false);
    }
}
