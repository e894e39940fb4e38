/*
 * Renders the version screen as a Conductor controller that is also its own MVP view: it inflates
 * the version layout, supplies title and background, and adds a home menu action. Its presenter
 * calls back into showSomething, which navigates to page two.
 */
package com.pelnovo.lightingnavigator.android.mvp.SettingVersion;

import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.pelnovo.lightingnavigator.android.DrawerLocker;
import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.mvp.BaseMvpController;
import com.pelnovo.lightingnavigator.android.navigation.NavigatorSingleton;

public class VersionController extends BaseMvpController<VersionView, VersionPresenter> implements VersionView {

	public VersionController() {
		// Without this call, the options-menu callbacks below are never invoked for this
		// controller.
		setHasOptionsMenu(true);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.home, menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only the home action is consumed here; every other item falls through to the superclass.
		switch (item.getItemId()) {
			case R.id.action_home:
				NavigatorSingleton.INSTANCE.showHome(getRouter());
				return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected View inflateView(LayoutInflater inflater, ViewGroup container) {
		return inflater.inflate(R.layout.version, container, false);
	}

	@Override
	protected void onViewBound(View view) {
		// The host activity must implement DrawerLocker or the cast below throws; the drawer is
		// disabled once the view is bound.
		super.onViewBound(view);
		((DrawerLocker) getActivity()).setDrawerEnabled(false);
	}

	@Override
	public VersionPresenter createPresenter() {
		return new VersionPresenter();
	}

	@Override
	public void showSomething() {
		NavigatorSingleton.INSTANCE.showPageTwo(getRouter());
	}

	@Override
	protected String getTitle() {
		return getResources().getString(R.string.title_version);
	}


	@Override
	public int getBackgroundResId() {
		return R.drawable.bg;
	}
}
