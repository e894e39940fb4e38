/*
 * Maps app package identifiers to enum constants and checks app versions. getLatestVersion fetches
 * a version string in the background and passes it to an APPVersionCallBack. versionState compares
 * a current version with that string and returns one of the APPVersion codes. All constants share
 * this logic and differ only in their stored identifier.
 */
package com.pelnovo.lightingnavigator.android.app;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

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
        // Each call starts a new thread, so the callback runs on that thread rather than the
        // caller's. Only the first line of the response body is read, and it is null if the body
        // is empty.
        new Thread(() -> {
            HttpURLConnection http = null;
            BufferedReader bufferedReader = null;
            try {
                URL u = new URL(url);
                http = (HttpURLConnection) u.openConnection();
                http.setConnectTimeout(6 * 1000);
                bufferedReader = new BufferedReader(
                        new InputStreamReader(http.getInputStream()));
                String v = bufferedReader.readLine();
                callBack.latestVersionCallBack(v);
            } catch (Exception e) {
                // Any failure, including a bad URL or an HTTP error status, still calls back once,
                // with an empty string, so the caller is not left waiting.
                callBack.latestVersionCallBack("");
                e.printStackTrace();
            } finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException ignored) {
                    }
                }
                if (http != null) {
                    http.disconnect();
                }
            }
        }).start();
    }

    @Override
    public int versionState(String nowV, String lastV) {
        int result = UNKNOWN;

        // Versions are compared part by part as integers, e.g. "1.2.3" against "1.2.4" gives
        // OLDER; a missing part counts as 0.
        String[] v1 = nowV.split("\\.");
        String[] v2 = lastV.split("\\.");

        try {
            int cmp = 0;
            // nowV and lastV must be non-null because split runs outside the try. Parsing
            // continues after the first differing part, so a non-numeric part anywhere gives
            // UNKNOWN: with "1.2.x" against "1.3", cmp is set at the second part, then "x" throws.
            for (int i = 0; i < Math.max(v1.length, v2.length); i++) {
                int nowI = i < v1.length ? Integer.valueOf(v1[i]) : 0;
                int lastI = i < v2.length ? Integer.valueOf(v2[i]) : 0;
                if (cmp == 0) {
                    cmp = Integer.compare(nowI, lastI);
                }
            }

            // Equal versions count as LATEST, as does a current version newer than lastV, e.g.
            // "2.0" against "1.9".
            result = (cmp < 0) ? OLDER : LATEST;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public String getAppId() {
        return appId;
    }

    /**
     * Scans the constants in order; a null or unmatched id falls back to UNKNOWN_APP.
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
