/*
 * Contract for fetching and comparing app versions, with the int codes that versionState returns.
 */
package com.pelnovo.lightingnavigator.android.app;

public interface APPVersion {
    int LATEST = 0;
    int OLDER = 1;
    int UNKNOWN = -1;

    void getLatestVersion(String url, APPVersionCallBack callBack);

    int versionState(String nowV, String lastV);
}
