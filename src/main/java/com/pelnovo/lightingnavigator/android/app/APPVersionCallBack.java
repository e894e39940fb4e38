/*
 * Callback that receives the version string fetched by getLatestVersion.
 */
package com.pelnovo.lightingnavigator.android.app;

public interface APPVersionCallBack {
    void latestVersionCallBack(String latestVersion);
}
