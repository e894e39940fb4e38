/*
 * Declares one navigation operation per destination screen, each acting on the Conductor Router
 * that the caller passes in, so no router is stored. Most operations open a new screen. Data for
 * the target screen travels as a Bundle or, for comparison results, as a list of strings.
 * NavigatorSingleton is the implementation.
 */
package com.galtevik.lightsensor.navigation;

import android.os.Bundle;

import com.bluelinelabs.conductor.Router;

import java.util.List;

/**
 * Package-private, so code outside this package reaches these operations only through
 * NavigatorSingleton.INSTANCE.
 */
interface Navigator {

    void showPageOne(Router router);

    void showPageTwo(Router router);

    void showHome(Router router);

    void showConnectDevice(Router router);

    void showComparison(Router router);

    void showComparisonResult(Router router, List<String> projectData);

    void showMeasure(Router router);

    void showRecord(Router router);

    void showRecordDetail(Router router, Bundle detailData);

    void showMeasureResult(Router router, Bundle measureResult);

    void showIntroduction(Router router, Bundle data);

    void showStandard(Router router);

    void showMap(Router router);

    void showCacheClean(Router router);

    void showTimeSetting(Router router);

    void showSortOrderSetting(Router router);

    void showTagSetting(Router router, Bundle data);

    void showHtmlPage(Router router, Bundle bundle);

    void showSetting(Router router);

    void showVersion(Router router);

    void showImage(Router router, Bundle imagePath);

    void showProject(Router router, Bundle bundle);

    void showProjectInfo(Router router, Bundle bundle);

    void goSelectRecord(Router router, Bundle bundle);
}
