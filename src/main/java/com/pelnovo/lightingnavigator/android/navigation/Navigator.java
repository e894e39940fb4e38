/*
 * Declares each screen change the app can make, with one method per destination. Every method
 * takes the Conductor Router whose back stack should change. Some also take a Bundle or a list of
 * color temperature strings, which NavigatorSingleton hands to the new screen's controller. The
 * interface is package-private, so code outside this package calls these methods through the
 * public enum.
 */
package com.pelnovo.lightingnavigator.android.navigation;

import android.os.Bundle;

import com.bluelinelabs.conductor.Router;

import java.util.List;

interface Navigator {
    void showPageOne(Router router);

    void showPageTwo(Router router);

    /**
     * This is the only method that goes back instead of forward; the enum pops to the root.
     */
    void showHome(Router router);

    void showConnectDevice(Router router);

    void showComparison(Router router);

    void showComparisonResult(Router router, List<String> colorTemperatureList);

    void showMeasure(Router router);

    void showMeasureResult(Router router, Bundle bundle);

    void showSetting(Router router);

    void showImage(Router router, Bundle bundle);

    void showSortOrderSetting(Router router);

    void showTagSetting(Router router, Bundle bundle);

    void showHtmlPage(Router router, Bundle bundle);

    void showVersion(Router router);

    void showTimeSetting(Router router);

    void showCacheClean(Router router);

    void showMap(Router router);

    void showStandard(Router router);

    void showRecord(Router router);

    void showRecordDetail(Router router, Bundle bundle);

    void showIntroduction(Router router, Bundle bundle);

    void showProject(Router router, Bundle bundle);

    void showProjectInfo(Router router, Bundle bundle);

    void goSelectRecord(Router router, Bundle bundle);
}
