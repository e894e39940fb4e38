/*
 * Implements Navigator as a stateless enum singleton that turns each navigation request into a
 * Conductor router operation. Every method except showHome builds a fresh controller for its
 * screen, wraps it in a RouterTransaction with horizontal slide handlers for both push and pop,
 * and pushes it onto the caller's router back stack. Arguments go from the caller straight into
 * the new controller's constructor. showHome instead pops back to the root controller.
 */
package com.galtevik.lightsensor.navigation;

import android.os.Bundle;

import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler;
import com.galtevik.lightsensor.mvp.Comparison.ComparisonMvpLceController;
import com.galtevik.lightsensor.mvp.ComparisonResult.ComparisonResultMvpController;
import com.galtevik.lightsensor.mvp.ConnectDevice.ConnectDeviceMvpLceController;
import com.galtevik.lightsensor.mvp.HtmlPage.HtmlPageController;
import com.galtevik.lightsensor.mvp.ImageBrowser.ImageBrowserController;
import com.galtevik.lightsensor.mvp.Introduction.IntroductionMvpController;
import com.galtevik.lightsensor.mvp.Map.MapMvpLceController;
import com.galtevik.lightsensor.mvp.Measure.MeasureMvpController;
import com.galtevik.lightsensor.mvp.MeasureResult.MeasureResultMvpController;
import com.galtevik.lightsensor.mvp.Project.ProjectMvpController;
import com.galtevik.lightsensor.mvp.ProjectInfo.ProjectInfoMvpController;
import com.galtevik.lightsensor.mvp.Record.RecordMvpController;
import com.galtevik.lightsensor.mvp.RecordDetail.RecordDetailMvpController;
import com.galtevik.lightsensor.mvp.SelectRecord.SelectRecordMvpController;
import com.galtevik.lightsensor.mvp.Setting.SettingController;
import com.galtevik.lightsensor.mvp.SettingPagerOrder.SettingPagerOrderController;
import com.galtevik.lightsensor.mvp.SettingRemoveCache.SettingRemoveCacheController;
import com.galtevik.lightsensor.mvp.SettingTag.SettingTagController;
import com.galtevik.lightsensor.mvp.SettingTime.SettingTimeController;
import com.galtevik.lightsensor.mvp.SettingVersion.VersionController;
import com.galtevik.lightsensor.mvp.Standard.StandardMvpLceController;
import com.galtevik.lightsensor.mvp.template.temp_mvp.TempMvpController;
import com.galtevik.lightsensor.mvp.template.temp_mvp_lce.TempMvpLceController;

import java.util.List;

/**
 * The single enum constant gives one instance for the whole JVM, created at class initialisation
 * without explicit locking. It has no fields, so concurrent callers share nothing but the router
 * they pass in.
 */
public enum NavigatorSingleton implements Navigator {
    INSTANCE;

    @Override
    public void showPageOne(Router router) {
        // Each call creates a new controller, so calling twice stacks two copies of this screen.
        // Push and pop each get their own HorizontalChangeHandler because Conductor change
        // handlers are single-use unless they report themselves reusable. The push handler slides
        // this screen in, and the pop handler slides it out when the user goes back.
        router.pushController(RouterTransaction.with(new TempMvpController())
                .pushChangeHandler(new HorizontalChangeHandler())
                .popChangeHandler(new HorizontalChangeHandler()));

    }

    @Override
    public void showPageTwo(Router router) {
        // Same pattern as showPageOne, with TempMvpLceController as the destination.
        router.pushController(RouterTransaction.with(new TempMvpLceController())
                .pushChangeHandler(new HorizontalChangeHandler())
                .popChangeHandler(new HorizontalChangeHandler()));
    }

    @Override
    public void showHome(Router router) {
        // Pops every controller above the root off the back stack, leaving only the first one
        // pushed. On a router already at its root, the stack stays as it is.
        router.popToRoot();
    }

    @Override
    public void showConnectDevice(Router router) {
        router.pushController(RouterTransaction.with(new ConnectDeviceMvpLceController())
                .pushChangeHandler(new HorizontalChangeHandler())
                .popChangeHandler(new HorizontalChangeHandler()));
    }

    @Override
    public void showComparison(Router router) {
        router.pushController(RouterTransaction.with(new ComparisonMvpLceController())
                .pushChangeHandler(new HorizontalChangeHandler())
                .popChangeHandler(new HorizontalChangeHandler()));
    }

    @Override
    public void showComparisonResult(Router router, List<String> projectData) {
        // projectData is handed to the controller's constructor without any check or change here.
        // This is the only destination that takes a List instead of a Bundle.
        router.pushController(RouterTransaction.with(new ComparisonResultMvpController(projectData))
                .pushChangeHandler(new HorizontalChangeHandler())
                .popChangeHandler(new HorizontalChangeHandler()));
    }


    @Override
    public void showMeasure(Router router) {
        router.pushController(RouterTransaction.with(new MeasureMvpController())
                .pushChangeHandler(new HorizontalChangeHandler())
                .popChangeHandler(new HorizontalChangeHandler()));
    }

    @Override
    public void showRecord(Router router) {
        router.pushController(RouterTransaction.with(new RecordMvpController())
                .pushChangeHandler(new HorizontalChangeHandler())
                .popChangeHandler(new HorizontalChangeHandler()));
    }

    @Override
    public void showRecordDetail(Router router, Bundle detailData) {
        // The detailData bundle goes straight into the RecordDetailMvpController constructor;
        // which keys it must hold is decided by that controller, not here.
        router.pushController(RouterTransaction.with(new RecordDetailMvpController(detailData))
                .pushChangeHandler(new HorizontalChangeHandler())
                .popChangeHandler(new HorizontalChangeHandler()));
    }

    @Override
    public void showMeasureResult(Router router, Bundle measureResult) {
        // As in showRecordDetail; a null measureResult is passed through unchecked.
        router.pushController(RouterTransaction.with(new MeasureResultMvpController(measureResult))
                .pushChangeHandler(new HorizontalChangeHandler())
                .popChangeHandler(new HorizontalChangeHandler()));
    }

    @Override
    public void showIntroduction(Router router, Bundle data) {
        // data is forwarded unchanged to IntroductionMvpController.
        router.pushController(RouterTransaction.with(new IntroductionMvpController(data))
                .pushChangeHandler(new HorizontalChangeHandler())
                .popChangeHandler(new HorizontalChangeHandler()));
    }

    @Override
    public void showStandard(Router router) {
        router.pushController(RouterTransaction.with(new StandardMvpLceController())
                .pushChangeHandler(new HorizontalChangeHandler())
                .popChangeHandler(new HorizontalChangeHandler()));
    }

    @Override
    public void showMap(Router router) {
        router.pushController(RouterTransaction.with(new MapMvpLceController())
                .pushChangeHandler(new HorizontalChangeHandler())
                .popChangeHandler(new HorizontalChangeHandler()));
    }

    @Override
    public void showCacheClean(Router router) {
        // showCacheClean maps to SettingRemoveCacheController, so search by controller name when
        // tracing this screen.
        router.pushController(RouterTransaction.with(new SettingRemoveCacheController())
                .pushChangeHandler(new HorizontalChangeHandler())
                .popChangeHandler(new HorizontalChangeHandler()));
    }

    @Override
    public void showTimeSetting(Router router) {
        router.pushController(RouterTransaction.with(new SettingTimeController())
                .pushChangeHandler(new HorizontalChangeHandler())
                .popChangeHandler(new HorizontalChangeHandler()));
    }

    @Override
    public void showSortOrderSetting(Router router) {
        // showSortOrderSetting opens SettingPagerOrderController.
        router.pushController(RouterTransaction.with(new SettingPagerOrderController())
                .pushChangeHandler(new HorizontalChangeHandler())
                .popChangeHandler(new HorizontalChangeHandler()));
    }

    @Override
    public void showTagSetting(Router router, Bundle data) {
        // The data bundle is forwarded whole to SettingTagController.
        router.pushController(RouterTransaction.with(new SettingTagController(data))
                .pushChangeHandler(new HorizontalChangeHandler())
                .popChangeHandler(new HorizontalChangeHandler()));
    }

    @Override
    public void showHtmlPage(Router router, Bundle bundle) {
        // HtmlPageController receives the caller's bundle as its only input.
        router.pushController(RouterTransaction.with(new HtmlPageController(bundle))
                .pushChangeHandler(new HorizontalChangeHandler())
                .popChangeHandler(new HorizontalChangeHandler()));
    }

    @Override
    public void showSetting(Router router) {
        router.pushController(RouterTransaction.with(new SettingController())
                .pushChangeHandler(new HorizontalChangeHandler())
                .popChangeHandler(new HorizontalChangeHandler()));
    }

    @Override
    public void showVersion(Router router) {
        // showVersion opens VersionController.
        router.pushController(RouterTransaction.with(new VersionController())
                .pushChangeHandler(new HorizontalChangeHandler())
                .popChangeHandler(new HorizontalChangeHandler()));
    }

    @Override
    public void showImage(Router router, Bundle imagePath) {
        // imagePath is a Bundle, forwarded whole to ImageBrowserController.
        router.pushController(RouterTransaction.with(new ImageBrowserController(imagePath))
                .pushChangeHandler(new HorizontalChangeHandler())
                .popChangeHandler(new HorizontalChangeHandler()));
    }

    @Override
    public void showProject(Router router, Bundle bundle) {
        router.pushController(RouterTransaction.with(new ProjectMvpController(bundle))
                .pushChangeHandler(new HorizontalChangeHandler())
                .popChangeHandler(new HorizontalChangeHandler()));
    }

    @Override
    public void showProjectInfo(Router router, Bundle bundle) {
        // A separate destination from showProject, though both forward the caller's bundle.
        router.pushController(RouterTransaction.with(new ProjectInfoMvpController(bundle))
                .pushChangeHandler(new HorizontalChangeHandler())
                .popChangeHandler(new HorizontalChangeHandler()));
    }

    @Override
    public void goSelectRecord(Router router, Bundle bundle) {
        // Despite the go prefix, this pushes SelectRecordMvpController exactly as the show methods
        // do, with the bundle forwarded to its constructor.
        router.pushController(RouterTransaction.with(new SelectRecordMvpController(bundle))
                .pushChangeHandler(new HorizontalChangeHandler())
                .popChangeHandler(new HorizontalChangeHandler()));
    }
}
