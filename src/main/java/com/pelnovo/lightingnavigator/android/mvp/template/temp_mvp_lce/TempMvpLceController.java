/*
 * Template LCE controller that inflates the page-two layout, keeps an Integer as its content and
 * navigates home when asked. loadData forwards to TempMvpLcePresenter, which shows loading, sets
 * 1234 through setData and then shows content; the Mosby view state created here records those LCE
 * states. The presenter's doSomething comes back as showSomething, which asks the shared navigator
 * for the home screen.
 */
package com.pelnovo.lightingnavigator.android.mvp.template.temp_mvp_lce;

import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.mvp.BaseLceViewStateController;
import com.pelnovo.lightingnavigator.android.navigation.NavigatorSingleton;
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.AbsLceViewState;
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.LceViewState;

public class TempMvpLceController extends BaseLceViewStateController<TextView, Integer, tempMvpLceView, TempMvpLcePresenter>
        implements tempMvpLceView {

    /**
     * Package-private holder read by getData; it holds 1234 after each presenter load.
     */
    Integer mData;

    public TempMvpLceController() {
        setHasOptionsMenu(true);
    }

    //----------------------------------------------------
    //MVP LCE methods
    //----------------------------------------------------

    @Override
    public Integer getData() {
        return this.mData;
    }

    @Override
    public void setData(Integer data) {
        this.mData = data;
    }

    //----------------
    //Lifecycle Methods
    //----------------

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.pagetwo, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's up button: it pops the router's top controller and
        // passes the router's boolean on as the handled flag; settings shows a toast.
        switch (item.getItemId()) {
            case android.R.id.home:
                return getRouter().popCurrentController();
            case R.id.action_settings:
                Toast.makeText(getActivity(), "SETTING", Toast.LENGTH_SHORT).show();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.pagetwo, container, false);
    }

    /**
     * Only delegates; unlike the other controllers here it does not change the drawer lock.
     */
    @Override
    protected void onViewBound(@NonNull View view) {
        super.onViewBound(view);
    }
    //----------------
    //Mosby MVP Methods
    //----------------
    @Override
    protected String getTitle() {
        return "MvpLceView";
    }

    @Override
    public void showSomething() {
        NavigatorSingleton.INSTANCE.showHome(getRouter());
    }

    @Override
    public TempMvpLcePresenter createPresenter() {
        return new TempMvpLcePresenter();
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // pullToRefresh is ignored; each load runs the same fixed sequence in the presenter.
        getPresenter().loadData();
    }

    @Override
    public LceViewState<Integer, tempMvpLceView> createViewState() {
        // No overrides: the base class stores the current LCE state and data for Mosby to reapply.
        return new AbsLceViewState<Integer, tempMvpLceView>() {
        };
    }

    @Override
    public int getBackgroundResId() {
        // Background drawable resource reported to the base controller.
        return R.drawable.bg_info;
    }

    @Override
    protected String getErrorMessage(Throwable e, boolean pullToRefresh) {
        return "TEST ERROR";
    }
}
