package com.pelnovo.lightingnavigator.android.app;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Each constant carries the application id it is looked up by in getType; UNKNOWN_APP carries an
 * empty id.
 */
public enum APP implements APPVersion {
    SGM_PLUS("com.pelnovo.sgm.plus.android"),
    SGE_PLUS("com.pelnovo.sge.plus.android"),
    SGAL_PLUS("com.pelnovo.sgal.plus.android"),
    SGM("cc.nexdoor.pelnovo.SpectrumGenius"),
    SGE("cc.nexdoor.pelnovo.SpectrumGeniusEssence"),
    SGAL("cc.nexdoor.pelnovo.SpectrumGeniusAgricultureLighting"),
    LN("com.pelnovo.lightingnavigator.android"),
    UNKNOWN_APP("");

    private String appId;

    APP(String id) {
        appId = id;
    }

    @Override
    public void getLatestVersion(final String url, final APPVersionCallBack callBack) {
        // The request runs on a new thread, so the callback is invoked on that thread rather than
        // the caller's. Any failure reports an empty string instead of a version.
        new Thread(() -> {
            try {
                URL u = new URL(url);
                HttpURLConnection http = (HttpURLConnection) u.openConnection();
                http.setConnectTimeout(6 * 1000);
                BufferedReader bufferedReader = new BufferedReader(
                        new InputStreamReader(http.getInputStream()));
                // Only the first line of the response body is taken as the version.
                String v = bufferedReader.readLine();
                callBack.latestVersionCallBack(v);
                bufferedReader.close();
            } catch (Exception e) {
                callBack.latestVersionCallBack("");
                e.printStackTrace();
            }
        }).start();
    }

    @Override
    public int versionState(String nowV, String lastV) {
        int result = UNKNOWN;

        // Dots are stripped and the rest is compared as one integer, e.g. "1.2.3" becomes 123 and
        // "1.2.4" becomes 124, giving OLDER.
        String v1 = nowV.replaceAll("\\.", "");
        String v2 = lastV.replaceAll("\\.", "");

        try {
            int nowI = Integer.valueOf(v1);
            int lastI = Integer.valueOf(v2);

            // Equal versions count as LATEST. Text that does not parse, including an empty string,
            // leaves the result UNKNOWN.
            result = (nowI < lastI) ? OLDER : LATEST;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public String getAppId() {
        return appId;
    }

    /**
     * Returns UNKNOWN_APP when no id matches, including for a null id.
     */
    public static APP getType(String appId) {
        APP type = UNKNOWN_APP;
        for (APP app : APP.values()) {
            if (app.getAppId().equals(appId)) {
                type = app;
                break;
            }
        }
        return type;
    }
}
