/*
 * Carries out each navigation that Navigator declares by changing the given Router's back stack.
 * All but one method wrap a new controller in a RouterTransaction, give it new
 * HorizontalChangeHandler objects for entering and for leaving, and push it. showHome instead pops
 * back to the root. Bundle and list arguments go straight to the new controller's constructor, so
 * what the caller puts in them is what that screen receives. The enum holds no fields, so its one
 * instance can serve any router from anywhere.
 */
package com.pelnovo.lightingnavigator.android.navigation;

import android.os.Bundle;

import com.pelnovo.lightingnavigator.android.mvp.Comparison.ComparisonMvpLceController;
import com.pelnovo.lightingnavigator.android.mvp.ComparisonResult.ComparisonResultMvpController;
import com.pelnovo.lightingnavigator.android.mvp.ConnectDevice.ConnectDeviceMvpLceController;
import com.pelnovo.lightingnavigator.android.mvp.HtmlPage.HtmlPageController;
import com.pelnovo.lightingnavigator.android.mvp.ImageBrowser.ImageBrowserController;
import com.pelnovo.lightingnavigator.android.mvp.Introduction.IntroductionMvpController;
import com.pelnovo.lightingnavigator.android.mvp.Map.MapMvpLceController;
import com.pelnovo.lightingnavigator.android.mvp.Measure.MeasureMvpController;
import com.pelnovo.lightingnavigator.android.mvp.MeasureResult.MeasureResultMvpController;
import com.pelnovo.lightingnavigator.android.mvp.Project.ProjectMvpController;
import com.pelnovo.lightingnavigator.android.mvp.ProjectInfo.ProjectInfoMvpController;
import com.pelnovo.lightingnavigator.android.mvp.Record.RecordMvpController;
import com.pelnovo.lightingnavigator.android.mvp.RecordDetail.RecordDetailMvpController;
import com.pelnovo.lightingnavigator.android.mvp.SelectRecord.SelectRecordMvpController;
import com.pelnovo.lightingnavigator.android.mvp.Setting.SettingController;
import com.pelnovo.lightingnavigator.android.mvp.SettingPagerOrder.SettingPagerOrderController;
import com.pelnovo.lightingnavigator.android.mvp.SettingRemoveCache.SettingRemoveCacheController;
import com.pelnovo.lightingnavigator.android.mvp.SettingTag.SettingTagController;
import com.pelnovo.lightingnavigator.android.mvp.SettingTime.SettingTimeController;
import com.pelnovo.lightingnavigator.android.mvp.SettingVersion.VersionController;
import com.pelnovo.lightingnavigator.android.mvp.Standard.StandardMvpLceController;
import com.pelnovo.lightingnavigator.android.mvp.template.temp_mvp.TempMvpController;
import com.pelnovo.lightingnavigator.android.mvp.template.temp_mvp_lce.TempMvpLceController;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler;

import java.util.List;

/**
 * A single-constant enum gives exactly one instance. The JVM creates it when the class loads, with
 * no locking code, and serialization or reflection cannot make a second copy.
 */
public enum NavigatorSingleton implements Navigator {
    /* Enum for singleton */
    INSTANCE;

    /**
     * The pop handler set here runs when this controller is later popped, for example on back, so
     * the screen slides out along the same axis it slid in.
     */
    @Override
    public void showPageOne(final Router router) {
        router.pushController(RouterTransaction.with(new TempMvpController())
            .pushChangeHandler(new HorizontalChangeHandler())
            .popChangeHandler(new HorizontalChangeHandler()));
    }

    /**
     * Pushes the same way as showPageOne, but with the template LCE controller.
     */
    @Override
    public void showPageTwo(final Router router) {
        router.pushController(RouterTransaction.with(new TempMvpLceController())
            .pushChangeHandler(new HorizontalChangeHandler())
            .popChangeHandler(new HorizontalChangeHandler()));
    }

    /**
     * Removes every controller above the root in one step, so however deep the stack is, the user
     * lands on the first screen; nothing new is created.
     */
    @Override
    public void showHome(final Router router) {
        router.popToRoot();
    }

    /**
     * Each call builds a new controller, so calling this twice stacks two separate connect-device
     * screens.
     */
    @Override
    public void showConnectDevice(final Router router) {
        router.pushController(RouterTransaction.with(new ConnectDeviceMvpLceController())
            .pushChangeHandler(new HorizontalChangeHandler())
            .popChangeHandler(new HorizontalChangeHandler()));
    }

    /**
     * Pushes the comparison screen with horizontal slides for entering and leaving.
     */
    @Override
    public void showComparison(final Router router) {
        router.pushController(RouterTransaction.with(new ComparisonMvpLceController())
            .pushChangeHandler(new HorizontalChangeHandler())
            .popChangeHandler(new HorizontalChangeHandler()));

    }

    /**
     * The caller's list goes to the controller's constructor directly, not inside a Bundle as the
     * other screens' arguments do.
     */
    @Override
    public void showComparisonResult(final Router router, List<String> colorTemperatureList) {
        router.pushController(RouterTransaction.with(new ComparisonResultMvpController(colorTemperatureList))
                .pushChangeHandler(new HorizontalChangeHandler())
                .popChangeHandler(new HorizontalChangeHandler()));
    }

    /**
     * Pushes the measure screen; the later result screen is a separate push through
     * showMeasureResult.
     */
    @Override
    public void showMeasure(final Router router) {
        router.pushController(RouterTransaction.with(
                new MeasureMvpController())
            .pushChangeHandler(new HorizontalChangeHandler())
            .popChangeHandler(new HorizontalChangeHandler()));
    }

    /**
     * Pushes the record list; a chosen record opens on top of it through showRecordDetail.
     */
    @Override
    public void showRecord(final Router router) {
        router.pushController(RouterTransaction.with(
                new RecordMvpController())
                .pushChangeHandler(new HorizontalChangeHandler())
                .popChangeHandler(new HorizontalChangeHandler()));
    }

    /**
     * The caller's Bundle goes to the detail controller's constructor unchanged, null included.
     */
    @Override
    public void showRecordDetail(final Router router, final Bundle bundle) {
        router.pushController(RouterTransaction.with(
                new RecordDetailMvpController(bundle))
                .pushChangeHandler(new HorizontalChangeHandler())
                .popChangeHandler(new HorizontalChangeHandler()));
    }

    /**
     * The measurement data reaches the result controller only through this Bundle, as built by the
     * caller.
     */
    @Override
    public void showMeasureResult(final Router router, final Bundle bundle) {
        router.pushController(RouterTransaction.with(new MeasureResultMvpController(bundle))
            .pushChangeHandler(new HorizontalChangeHandler())
            .popChangeHandler(new HorizontalChangeHandler()));
    }

    /**
     * The Bundle is passed to the introduction controller as the caller built it.
     */
    @Override
    public void showIntroduction(final Router router, final Bundle bundle) {
        router.pushController(RouterTransaction.with(
                new IntroductionMvpController(bundle))
                .pushChangeHandler(new HorizontalChangeHandler())
                .popChangeHandler(new HorizontalChangeHandler()));
    }

    /**
     * Pushes the standard screen with the same horizontal transition as the others.
     */
    @Override
    public void showStandard(final Router router) {
        router.pushController(RouterTransaction.with(new StandardMvpLceController())
                .pushChangeHandler(new HorizontalChangeHandler())
                .popChangeHandler(new HorizontalChangeHandler()));
    }

    /**
     * Pushes the map screen with the same horizontal transition as the others.
     */
    @Override
    public void showMap(final Router router) {
        router.pushController(RouterTransaction.with(new MapMvpLceController())
            .pushChangeHandler(new HorizontalChangeHandler())
            .popChangeHandler(new HorizontalChangeHandler()));
    }

    /**
     * Opens the cache-removal settings screen on top of the current one.
     */
    @Override
    public void showCacheClean(final Router router) {
        router.pushController(RouterTransaction.with(new SettingRemoveCacheController())
            .pushChangeHandler(new HorizontalChangeHandler())
            .popChangeHandler(new HorizontalChangeHandler()));
    }

    /**
     * Opens the time settings screen on top of the current one.
     */
    @Override
    public void showTimeSetting(final Router router) {
        router.pushController(RouterTransaction.with(new SettingTimeController())
            .pushChangeHandler(new HorizontalChangeHandler())
            .popChangeHandler(new HorizontalChangeHandler()));
    }

    /**
     * Opens the page order settings screen on top of the current one.
     */
    @Override
    public void showSortOrderSetting(final Router router) {
        router.pushController(RouterTransaction.with(new SettingPagerOrderController())
            .pushChangeHandler(new HorizontalChangeHandler())
            .popChangeHandler(new HorizontalChangeHandler()));
    }

    /**
     * The Bundle is the only input the tag settings controller receives from here.
     */
    @Override
    public void showTagSetting(final Router router, final Bundle bundle) {
        router.pushController(RouterTransaction.with(new SettingTagController(bundle))
            .pushChangeHandler(new HorizontalChangeHandler())
            .popChangeHandler(new HorizontalChangeHandler()));
    }

    /**
     * Which page the HTML controller shows depends only on the Bundle the caller passes.
     */
    @Override
    public void showHtmlPage(final Router router, final Bundle bundle) {
        router.pushController(RouterTransaction.with(new HtmlPageController(bundle))
            .pushChangeHandler(new HorizontalChangeHandler())
            .popChangeHandler(new HorizontalChangeHandler()));
    }

    /**
     * Opens the main settings screen, from which the other settings screens are pushed.
     */
    @Override
    public void showSetting(final Router router) {
        router.pushController(RouterTransaction.with(new SettingController())
            .pushChangeHandler(new HorizontalChangeHandler())
            .popChangeHandler(new HorizontalChangeHandler()));
    }

    /**
     * Opens the version screen with no arguments.
     */
    @Override
    public void showVersion(final Router router) {
        router.pushController(RouterTransaction.with(new VersionController())
            .pushChangeHandler(new HorizontalChangeHandler())
            .popChangeHandler(new HorizontalChangeHandler()));
    }

    /**
     * The image browser gets its input from the caller's Bundle through its constructor.
     */
    @Override
    public void showImage(final Router router, final Bundle bundle) {
        router.pushController(RouterTransaction.with(new ImageBrowserController(bundle))
            .pushChangeHandler(new HorizontalChangeHandler())
            .popChangeHandler(new HorizontalChangeHandler()));
    }

    /**
     * Passes the Bundle to the project controller and pushes it like the other screens.
     */
    @Override
    public void showProject(final Router router, final Bundle bundle){
        router.pushController(RouterTransaction.with(new ProjectMvpController(bundle))
                .pushChangeHandler(new HorizontalChangeHandler())
                .popChangeHandler(new HorizontalChangeHandler()));
    }

    /**
     * Passes the Bundle to the project info controller and pushes it like the other screens.
     */
    @Override
    public void showProjectInfo(final Router router, final Bundle bundle){
        router.pushController(RouterTransaction.with(new ProjectInfoMvpController(bundle))
                .pushChangeHandler(new HorizontalChangeHandler())
                .popChangeHandler(new HorizontalChangeHandler()));
    }

    /**
     * Its name starts with go rather than show, but it pushes exactly as the other Bundle screens
     * do.
     */
    @Override
    public void goSelectRecord(final Router router, final Bundle bundle){
        router.pushController(RouterTransaction.with(new SelectRecordMvpController(bundle))
                .pushChangeHandler(new HorizontalChangeHandler())
                .popChangeHandler(new HorizontalChangeHandler()));
    }
}
