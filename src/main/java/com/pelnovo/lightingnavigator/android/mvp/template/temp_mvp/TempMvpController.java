/*
 * Template controller that shows the home layout with a settings and devices menu and navigates
 * onward when its presenter asks. The presenter's doSomething calls showSomething here, which asks
 * the shared navigator to show page two on this controller's router. Both menu actions only show
 * toasts, and binding the view disables the navigation drawer.
 */
package com.pelnovo.lightingnavigator.android.mvp.template.temp_mvp;

import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.pelnovo.lightingnavigator.android.DrawerLocker;
import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.mvp.BaseMvpController;
import com.pelnovo.lightingnavigator.android.navigation.NavigatorSingleton;

public class TempMvpController extends BaseMvpController<tempMvpView, TempMvpPresenter> implements tempMvpView {

    @BindView(R.id.rlHome)
    RelativeLayout rlHome;

    public TempMvpController() {
        // Enables the menu callbacks below.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.pageone, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both known items show a toast and consume the click; any other item goes to the base
        // class.
        switch (item.getItemId()) {
            case R.id.action_settings:
                Toast.makeText(getActivity(), "SETTING", Toast.LENGTH_SHORT).show();
                return true;

            case R.id.action_devices:
                Toast.makeText(getActivity(), "ABOUT", Toast.LENGTH_SHORT).show();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected String getTitle() {
        return "MvpView";
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.home, container, false);
    }

    /**
     * The host activity must implement DrawerLocker or the cast throws.
     */
    @Override
    protected void onViewBound(@NonNull View view) {
        super.onViewBound(view);
        ((DrawerLocker)getActivity()).setDrawerEnabled(false);
    }

    /**
     * Called back by TempMvpPresenter.doSomething; navigation runs on this controller's router.
     */
    @Override
    public void showSomething() {
        NavigatorSingleton.INSTANCE.showPageTwo(getRouter());
    }

    @Override
    public TempMvpPresenter createPresenter() {
        return new TempMvpPresenter();
    }

    /**
     * Background drawable resource this controller reports to BaseMvpController.
     */
    @Override
    public int getBackgroundResId() {
        return R.drawable.bg;
    }
}
