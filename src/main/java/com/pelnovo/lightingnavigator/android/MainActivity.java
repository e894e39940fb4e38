/*
 * Single host activity. It binds the layout, requests permissions, asks for Bluetooth to be turned
 * on, sets up the toolbar and navigation drawer, and attaches a Conductor router whose root is
 * HomeController. Screens in the router call back through the implemented interfaces to change the
 * toolbar title, the container background and the drawer lock, and to register a back listener.
 * Drawer items either open settings or show a bundled HTML page chosen by device country. A remote
 * version check is wired in, but it is skipped while isGoogleApp returns true.
 */
package com.pelnovo.lightingnavigator.android;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnovo.lightingnavigator.android.app.APP;
import com.pelnovo.lightingnavigator.android.app.APPVersionCallBack;
import com.pelnovo.lightingnavigator.android.definition.BundleKey;
import com.pelnovo.lightingnavigator.android.mvp.Home.HomeController;
import com.pelnovo.lightingnavigator.android.navigation.NavigatorSingleton;
import com.pelnovo.lightingnavigator.android.util.BundleBuilder;
import com.pelnovo.lightingnavigator.android.util.LocationHelper;
import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.google.android.material.navigation.NavigationView;

import kr.co.namee.permissiongen.PermissionGen;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener ,
        ActionBarProvider , DrawerLocker , TitleChanger , BackgroundChanger , APPVersionCallBack {
    @BindView(R.id.nav_view)
    NavigationView mNavView;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.controller_container)
    ViewGroup mContainer;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tvToolBarTitle)
    TextView tvToolBarTitle;
    private Router mRouter;
    private ActionBarDrawerToggle mToggle;
    private BackListener mBackListener;
    private static final int REQUEST_ENABLE_BT = 1;
    /**
     * Static so other code can ask, via isForeground, whether this activity is between onResume
     * and onPause.
     */
    private static boolean mIsForeground = false;

    public static boolean isForeground() {
        return mIsForeground;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Permissions and the Bluetooth prompt start before the UI is built; cancelling the
        // Bluetooth prompt closes the activity in onActivityResult.
        checkPermission();
        enableBT();


        // isGoogleApp always returns true, so as written this branch never runs.
        if(!isGoogleApp()) {
            checkAppVersion();
        }

        setSupportActionBar(mToolbar);
        // The default title is hidden; the custom tvToolBarTitle view shows titles set through
        // changeTitle.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back);
        // The toggle ties the toolbar's navigation icon to the drawer; syncState draws the icon
        // for the drawer's current state.
        mToggle = new ActionBarDrawerToggle(this, mDrawerLayout, mToolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        mDrawerLayout.addDrawerListener(mToggle);
        mToggle.syncState();
        mNavView.setNavigationItemSelectedListener(this);

        // On recreation the router restores its back stack from savedInstanceState, so the home
        // screen is set as root only the first time.
        mRouter = Conductor.attachRouter(this, mContainer, savedInstanceState);
        if (!mRouter.hasRootController()) {
            mRouter.setRoot(RouterTransaction.with(new HomeController()));
        }

        // Starts a location lookup through LocationHelper with this activity.
        LocationHelper.INSTANCE.getLocation(this);
    }

    private void checkAppVersion() {
        APP.getType("com.pelnovo.lightingnavigator.android").getLatestVersion(getString(R.string.latest_version_txt_url) , this);
    }

    public boolean isGoogleApp() {
        return true;
    }

    @Override
    public void registerBackListener(BackListener backListener) {
        mBackListener = backListener;
    }

    @Override
    public void unregisterBackListener() {
        mBackListener = null;
    }

    /**
     * Does nothing when the device has no Bluetooth adapter or it is already on; otherwise it
     * shows the system enable prompt, whose answer is handled in onActivityResult.
     */
    private void enableBT() {
        BluetoothAdapter mBtAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBtAdapter != null && !mBtAdapter.isEnabled()) {
            if (!mBtAdapter.isEnabled()) {
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
            }
        }
    }

    /**
     * Requests all listed permissions together under request code 100.
     */
    private void checkPermission() {
        PermissionGen.with(this)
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
        // Refusing to turn Bluetooth on finishes the activity; other request codes are ignored.
        if (requestCode == REQUEST_ENABLE_BT) {
            if (resultCode == RESULT_CANCELED) {
                this.finish();
            }
        }
    }

    /**
     * Back handling runs in order: close an open drawer; otherwise let a registered listener
     * consume it; otherwise pop the router's back stack; otherwise fall back to the default, which
     * finishes the activity.
     */
    @Override
    public void onBackPressed() {
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else if (mBackListener == null || !mBackListener.onBack()) {
            if (!mRouter.handleBack()) {
                super.onBackPressed();
            }
        }
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        // An empty url means the item opens no HTML page, as with settings or an unmatched id.
        String url = "";
        String title = "";

        if (id == R.id.nav_setting) {
            NavigatorSingleton.INSTANCE.showSetting(mRouter);
            title = getString(R.string.nav_setting);

        } else if (id == R.id.nav_knowledge) {
            title = getString(R.string.nav_knowledge);
            url = "file:///android_asset/html/Knowledge/knowledge";

        } else if (id == R.id.nav_instruction) {
            title = getString(R.string.nav_instruction);
            url = "file:///android_asset/html/Instruction/Instruction";

        } else if (id == R.id.nav_version) {
            title = getString(R.string.nav_version);
            url = "file:///android_asset/html/Version/version";

        } else if (id == R.id.nav_contact_us) {
            title = getString(R.string.nav_contact_us);
            url = "file:///android_asset/html/Contact_US/contact_us";

        } else if (id == R.id.nav_faq) {
            title = getString(R.string.nav_faq);
            url = "file:///android_asset/html/FAQ/faq";
        } else if (id == R.id.nav_other_software) {
            title = getString(R.string.nav_other_software);
            url = "file:///android_asset/html/Other_APPs_Android/apps";
        }



        if (!url.isEmpty()) {
            String postfix = getPostFixByLocale();
            String targetUrl = url + postfix;

            NavigatorSingleton.INSTANCE.showHtmlPage(mRouter,
                    new BundleBuilder(new Bundle())
                    .putString(BundleKey.Asset_URL.name(), targetUrl)
                    .putString(BundleKey.Title.name(), title)
                    .build());
        }

        // The drawer closes for every item, including unmatched ids, and returning true marks the
        // item as selected.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Only the country code is matched: TW maps to traditional Chinese, CN to simplified Chinese,
     * and anything else, such as HK, to English.
     */
    private String getPostFixByLocale() {
        final String LOCALE_ID_HANS_CN = "CN";
        final String LOCALE_ID_HANT_TW = "TW";
        switch (getCountry()) {
            case LOCALE_ID_HANT_TW:
                return "_zh_hant.html";
            case LOCALE_ID_HANS_CN:
                return "_zh_hans.html";
        }
        return "_en.html";
    }

    /**
     * API 24 and above use the first locale in the preference list; older APIs use the single
     * configuration locale.
     */
    private String getCountry() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return getResources().getConfiguration().getLocales().get(0).getCountry();
        } else {
            return getResources().getConfiguration().locale.getCountry();
        }
    }

    /**
     * When disabled, the drawer is locked shut and the hamburger gives way to the up arrow
     * (btn_back, set in onCreate). Tapping that arrow runs the same back handling as the hardware
     * button. Enabling reverses all of this and hands the icon back to the toggle.
     */
    @Override
    public void setDrawerEnabled(boolean enabled) {
        mDrawerLayout.setDrawerLockMode(enabled ?
                DrawerLayout.LOCK_MODE_UNLOCKED :
                DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mToggle.setDrawerIndicatorEnabled(enabled);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(!enabled);
        if (enabled) {
            mToggle.setToolbarNavigationClickListener(null);
        } else {
            mToggle.setToolbarNavigationClickListener(v -> {
                onBackPressed();
            });
        }
        // Redraws the indicator after the swap.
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
    public void setBackground(int drawableRes) {
        mContainer.setBackgroundResource(drawableRes);
    }

    @Override
    public void latestVersionCallBack(String latestVersion) {
        // Shows the update dialog only when versionState returns 1 for the built-in 1.2.5 against
        // the fetched version.
        if(APP.getType("com.pelnovo.lightingnavigator.android").versionState("1.2.5" , latestVersion) == 1) {
            showUpdateAppMsg(latestVersion);
        }
    }

    private void showUpdateAppMsg(String newVersion) {
        // runOnUiThread builds the dialog on the UI thread, whatever thread delivers the callback.
        runOnUiThread(() ->
                new AlertDialog.Builder(MainActivity.this , R.style.Theme_AppCompat_DayNight_Dialog)
                        .setTitle(getString(R.string.check_version))
                        .setMessage(String.format(getString(R.string.check_version_wording) , newVersion))
                        .setPositiveButton(getString(R.string.download_app),((dialogInterface, i) -> {
                            openDownloadPageInBrowser();
                        }))
                        .setNegativeButton(getString(R.string.action_cancel),((dialogInterface, i) -> {
                            dialogInterface.cancel();
                        }))
                        .show());
    }


    private void openDownloadPageInBrowser() {
        // Opens the download link string resource in whatever app handles VIEW intents.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.china_app_download_link))));
    }
}
