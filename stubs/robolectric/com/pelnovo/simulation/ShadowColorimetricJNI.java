// Stand-in for the native library libColorimetric-lib (absent): a Robolectric shadow of the natives of
// pelnovo.com.colorimetric_sdk.ColorimetricJNI that the SDK and the app call. It computes what needs the colour
// matching functions and Planck's law, and CRI Ra and R9 (CIE 13.3); what needs large tables (CQS, TLCI,
// TM-30, ...) is -9999.
package com.pelnovo.simulation;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import pelnovo.com.colorimetric_sdk.ColorimetricJNI;

@Implements(value = ColorimetricJNI.class, isInAndroidSdk = false)
public class ShadowColorimetricJNI {
    private static final float NO_VALUE = Colorimetry.NO_VALUE;
    /** Beyond this distance from the Planckian locus a CCT has no meaning (CIE 015). */
    private static final double MAX_DUV = 0.05;

    /**
     * The colorimetry of a spectral irradiance (W/(m² nm)) given at the wavelengths nm. Keys follow
     * ASColorimetric and its beans.
     */
    @Implementation
    protected static String SGMobile_JSONString(float[] nm, float[] e, int n) {
        double[] s = Colorimetry.xyz(nm, e, n);
        double lux = 683.0 * s[1];
        float x = NO_VALUE;
        float y = NO_VALUE;
        float up = NO_VALUE;
        float vp = NO_VALUE;
        float cct = NO_VALUE;
        float duv = NO_VALUE;
        float lambdap = NO_VALUE;
        float ra = NO_VALUE;
        float r9 = NO_VALUE;
        double sum = s[0] + s[1] + s[2];
        if (sum > 0) {
            x = (float) (s[0] / sum);
            y = (float) (s[1] / sum);
            double d = s[0] + 15 * s[1] + 3 * s[2];
            up = (float) (4 * s[0] / d);
            vp = (float) (9 * s[1] / d);
            double[] cd = Colorimetry.cctDuv(nm, n, up, vp * 2.0 / 3.0);
            if (Math.abs(cd[1]) <= MAX_DUV) {
                cct = (float) cd[0];
                duv = (float) cd[1];
                double[] cri = Colorimetry.cri(nm, e, n, cd[0]);
                ra = (float) cri[0];
                r9 = (float) cri[1];
            }
            int peak = 0;
            for (int i = 1; i < n; i++) {
                if (e[i] > e[peak]) {
                    peak = i;
                }
            }
            lambdap = nm[peak];
        }

        JsonObject json = new JsonObject();
        JsonObject cie1931 = new JsonObject();
        cie1931.addProperty("x", x);
        cie1931.addProperty("y", y);
        json.add("cie1931", cie1931);
        json.addProperty("cct", cct);
        json.addProperty("lux", (float) lux);
        json.addProperty("fc", (float) (lux / 10.7639));
        JsonObject cie1976 = new JsonObject();
        cie1976.addProperty("up", up);
        cie1976.addProperty("vp", vp);
        json.add("cie1976", cie1976);
        json.addProperty("lambdap", lambdap);
        JsonObject cri = new JsonObject();
        cri.addProperty("ra", ra);
        cri.addProperty("r9", r9);
        json.add("cri", cri);
        json.add("cqs", noValues(15));
        json.addProperty("duv", duv);
        for (String key : new String[]{"lambdad", "purity", "fwhm", "spratio"}) {
            json.addProperty(key, NO_VALUE);
        }
        json.add("tlci", noValues(24));
        for (String key : new String[]{"gaiees", "gaibb8", "gaibb15", "ppfd"}) {
            json.addProperty(key, NO_VALUE);
        }
        JsonObject tm30 = new JsonObject();
        tm30.addProperty("rf", NO_VALUE);
        tm30.addProperty("rg", NO_VALUE);
        for (String key : new String[]{"refx", "refy", "testx", "testy"}) {
            tm30.add(key, new JsonArray());
        }
        json.add("tm30", tm30);
        json.addProperty("version", "stand-in");
        json.addProperty("cs", NO_VALUE);
        json.addProperty("cla", NO_VALUE);
        return new Gson().toJson(json);
    }

    private static JsonObject noValues(int count) {
        JsonObject q = new JsonObject();
        for (int i = 1; i <= count; i++) {
            q.addProperty("q" + i, NO_VALUE);
        }
        q.addProperty("qa", NO_VALUE);
        return q;
    }

    /**
     * [{"xSDCM": steps, "cct": "nominal CCT"}] for the nearest IEC 60081 ellipse within seven steps,
     * or [] when the point lies outside them all.
     */
    @Implementation
    protected static String SGMobile_xSDCM(float x, float y) {
        JsonArray result = new JsonArray();
        double[] nearest = Colorimetry.sdcm(x, y);
        if (nearest != null) {
            JsonObject o = new JsonObject();
            o.addProperty("xSDCM", (float) nearest[0]);
            o.addProperty("cct", String.valueOf(Math.round(nearest[1])));
            result.add(o);
        }
        return new Gson().toJson(result);
    }
}
