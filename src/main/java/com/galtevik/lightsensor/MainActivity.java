/*
 * Hosts the app's main screen: a toolbar, a navigation drawer and a Conductor router that swaps
 * controllers inside a container view. On creation it requests permissions and asks for Bluetooth
 * to be turned on. It then sets up the toolbar and drawer toggle, and installs HomeController as
 * the router's root if none was restored. Controllers call back into it through the small
 * interfaces it implements to change the toolbar title, the container background and the drawer
 * state, and to get first turn at back presses. Drawer items either open settings or load a
 * bundled HTML page chosen by locale, through NavigatorSingleton.
 */
package com.galtevik.lightsensor;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.galtevik.lightsensor.app.APP;
import com.galtevik.lightsensor.app.APPVersionCallBack;
import com.galtevik.lightsensor.definition.BundleKey;
import com.galtevik.lightsensor.mvp.Home.HomeController;
import com.galtevik.lightsensor.navigation.NavigatorSingleton;
import com.galtevik.lightsensor.util.BundleBuilder;
import com.galtevik.lightsensor.util.LocationHelper;

import kr.co.namee.permissiongen.PermissionGen;

public class MainActivity extends AppCompatActivity implements
        NavigationView.OnNavigationItemSelectedListener,
        ActionBarProvider, DrawerLocker, TitleChanger, BackgroundChanger, APPVersionCallBack {

    /**
     * Request code for the Bluetooth-enable prompt; onActivityResult matches on it to detect a
     * refusal.
     */
    private static final int REQUEST_ENABLE_BT = 1;

    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.nav_view) NavigationView mNavView;
    @BindView(R.id.drawer_layout) DrawerLayout mDrawerLayout;
    @BindView(R.id.controller_container) ViewGroup mContainer;
    @BindView(R.id.tvToolBarTitle) TextView tvToolBarTitle;

    /**
     * Static, so the flag is shared by every instance and can be read without one; onResume sets
     * it and onPause clears it.
     */
    private static boolean mIsForeground;

    private Router mRouter;
    /**
     * Holds at most one listener; registering another replaces it, and onBackPressed consults it
     * before the router.
     */
    private BackListener mBackListener;
    private ActionBarDrawerToggle mToggle;

    public static boolean isForeground() {
        return mIsForeground;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must come after setContentView, because the bound views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);

        checkPermission();

        enableBT();

        if (!isGoogleApp()) {
            checkAppVersion();
        }

        // getSupportActionBar returns the toolbar only after this call, so the two action bar
        // lines below depend on it coming first.
        setSupportActionBar(mToolbar);

        // Hide the default title; the custom toolbar title view is used instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Replace default back indicator
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back);

        // Default Toggle
        mToggle = new ActionBarDrawerToggle(
                this, mDrawerLayout, mToolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // The toggle listens to drawer slides to animate its icon; syncState then makes the icon
        // match whether the drawer is currently open or closed.
        mDrawerLayout.setDrawerListener(mToggle);

        mToggle.syncState();

        mNavView.setNavigationItemSelectedListener(this);

        // Init Router
        mRouter = Conductor.attachRouter(this, mContainer, savedInstanceState);
        // attachRouter restores the controller back stack from savedInstanceState, so the root is
        // set only on a fresh start. Otherwise a recreated activity would replace its restored
        // stack with a new HomeController.
        if (!mRouter.hasRootController()) {
            mRouter.setRoot(RouterTransaction.with(new HomeController()));
        }

        LocationHelper.INSTANCE.getLocation(this);
    }

    private void checkAppVersion() {
        String appId = "com.pelnovo.lightingnavigator.android";
        String endPoint = getString(R.string.latest_version_txt_url);
        APP.getType(appId).getLatestVersion(endPoint, this);
    }

    @Override
    public void registerBackListener(BackListener backListener) {
        mBackListener = backListener;
    }

    @Override
    public void unregisterBackListener() {
        mBackListener = null;
    }

    private void enableBT() {
        // getDefaultAdapter returns null on devices without Bluetooth, and the check below treats
        // that as nothing to enable.
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        // If BT is not turned on at this moment, request the user to turn it on
        if (mBluetoothAdapter != null && !mBluetoothAdapter.isEnabled()) {
            Intent enableBTIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            // The user's answer comes back in onActivityResult under REQUEST_ENABLE_BT.
            startActivityForResult(enableBTIntent, REQUEST_ENABLE_BT);
        }
    }

    private void checkPermission()
    {
        // Asks for all nine permissions in one request under request code 100.
        PermissionGen
                .with(MainActivity.this)
                .addRequestCode(100)
                .permissions(
                        Manifest.permission.BLUETOOTH,
                        Manifest.permission.BLUETOOTH_ADMIN,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.CAMERA,
                        Manifest.permission.INTERNET,
                        Manifest.permission.ACCESS_NETWORK_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .request();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // User chose not to enable Bluetooth.
        if (requestCode == REQUEST_ENABLE_BT && resultCode == RESULT_CANCELED) {
            // Refusing Bluetooth closes this screen. Other request codes and results are ignored
            // here.
            finish();
        }
    }

    /**
     * Back is handled in a fixed order: an open drawer is closed first, then the registered
     * listener may consume the press, then the router pops its stack. Only when the router has
     * nothing left to pop does the activity's default behaviour run.
     */
    @Override
    public void onBackPressed() {
        // if left menu is not closed, close it.
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else {
            // Let current controller's logic take over
            if (mBackListener != null && mBackListener.onBack()) {
                return;
            }
            if (!mRouter.handleBack()) {
                super.onBackPressed();
            }
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // url stays empty for the settings item and for any unknown id, which skips the HTML page
        // step below.
        int id = item.getItemId();
        String url = "";
        String title = "";

        if (id == R.id.nav_setting) {
            NavigatorSingleton.INSTANCE.showSetting(mRouter);
            title = getString(R.string.nav_setting);
        } else if (id == R.id.nav_knowledge) {
            url = "file:///android_asset/html/Knowledge/knowledge";
            title = getString(R.string.nav_knowledge);
        } else if (id == R.id.nav_instruction) {
            url = "file:///android_asset/html/Instruction/Instruction";
            title = getString(R.string.nav_instruction);
        } else if (id == R.id.nav_version) {
            url = "file:///android_asset/html/Version/version";
            title = getString(R.string.nav_version);
        } else if (id == R.id.nav_contact_us) {
            url = "file:///android_asset/html/Contact_US/contact_us";
            title = getString(R.string.nav_contact_us);
        } else if (id == R.id.nav_faq) {
            url = "file:///android_asset/html/FAQ/faq";
            title = getString(R.string.nav_faq);
        } else if (id == R.id.nav_other_software) {
            url = "file:///android_asset/html/Other_APPs_Android/apps";
            title = getString(R.string.nav_other_software);
        }

        if (!url.isEmpty()) {
            url += getPostFixByLocale();

            NavigatorSingleton.INSTANCE.showHtmlPage(
                    mRouter,
                    new BundleBuilder(new Bundle())
                            .putString(BundleKey.Asset_URL.name(), url)
                            .putString(BundleKey.Title.name(), title)
                            .build()
            );
        }

        // Looks up the same drawer_layout view that mDrawerLayout holds and closes it after any
        // item; returning true marks the item as selected.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Picks the page language from the country code alone: TW gives traditional Chinese, CN gives
     * simplified Chinese, and every other code, including an empty one, gives English.
     */
    private String getPostFixByLocale() {
        String countryCode = getCountry();
        String postfix;
        switch (countryCode) {
            case "TW":
                postfix = "_zh_hant.html";
                break;
            case "CN":
                postfix = "_zh_hans.html";
                break;
            default:
                postfix = "_en.html";
                break;
        }

        return postfix;
    }

    @TargetApi(24)
    private String getCountry() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return getResources().getConfiguration().getLocales().get(0).getCountry();
        } else {
            return getResources().getConfiguration().locale.getCountry();
        }
    }

    @Override
    public void setDrawerEnabled(boolean enabled) {
        // Disabled means the drawer is locked closed and the hamburger is replaced by the up
        // arrow, which onCreate set to btn_back.
        mDrawerLayout.setDrawerLockMode(enabled ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mToggle.setDrawerIndicatorEnabled(enabled);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(!enabled);
        }

        if (enabled) {
            mToggle.setToolbarNavigationClickListener(null);
        } else {
            // While the drawer is disabled, the toolbar's navigation button acts as a back press
            // and goes through the same drawer, listener and router order. Enabling the drawer
            // clears this listener so the toggle opens the drawer again.
            mToggle.setToolbarNavigationClickListener(view -> onBackPressed());
        }

        // Redraws the toggle icon to match the new indicator setting.
        mToggle.syncState();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mIsForeground = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mIsForeground = false;
    }

    @Override
    public void changeTitle(String title) {
        tvToolBarTitle.setText(title);
    }

    @Override
    public void setBackground(@DrawableRes int resId) {
        // Sets the background of the container that hosts the controllers, not of the whole
        // window.
        mContainer.setBackgroundResource(resId);
    }

    public boolean isGoogleApp() {
        return "google".contains("google");
    }

    @Override
    public void latestVersionCallBack(String latestVersion) {
        String appId = "com.pelnovo.lightingnavigator.android";
        String currentVersion = "1.2.3";

        if (APP.getType(appId).versionState(currentVersion, latestVersion) == 1) {
            showUpdateAppMsg(latestVersion);
        }
    }

    private void showUpdateAppMsg(String latestVersion) {
        // runOnUiThread posts the dialog to the main thread, so the version callback can show it
        // from any thread.
        runOnUiThread(() -> {
            new AlertDialog.Builder(MainActivity.this, R.style.Theme_AppCompat_DayNight_Dialog)
                    .setTitle(getString(R.string.check_version))
                    .setMessage(String.format(getString(R.string.check_version_wording), latestVersion))
                    .setPositiveButton(getString(R.string.download_app), (dialogInterface, i) -> {
                        openDownloadPageInBrowser();
                    })
                    .setNegativeButton(getString(R.string.action_cancel), (dialogInterface, i) -> {
                        dialogInterface.cancel();
                    })
                    .show();
        });
    }

    private void openDownloadPageInBrowser() {
        Intent i = new Intent(Intent.ACTION_VIEW);
        // The download address is read from a string resource and opened by whichever app handles
        // ACTION_VIEW for it.
        i.setData(Uri.parse(getString(R.string.china_app_download_link)));
        startActivity(i);
    }
}
