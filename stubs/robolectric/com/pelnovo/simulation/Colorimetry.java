// Stand-in for the colorimetry inside the native Colorimetric-lib (absent): CIE 1931 colour matching functions
// (the multi-lobe Gaussian fit of Wyman, Sloan and Shirley, JCGT 2013), Planck's law, chromaticity, CCT and
// Duv by the nearest point of the Planckian locus in CIE 1960 uv, SDCM from the IEC 60081 ellipses, and the
// CIE 13.3 colour rendering indices from the test colour samples and daylight components in cie-13.3-tables.tsv.
package com.pelnovo.simulation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class Colorimetry {
    /** Marks a value that this stand-in does not compute; the app shows it as "no value". */
    public static final float NO_VALUE = -9999f;

    private static final double KM = 683.0;
    private static final double C1 = 3.741771852e-16;
    private static final double C2 = 1.4388e-2;

    /** IEC 60081 colour ellipses of the standard fluorescent lamp colours: CCT, x, y, g11, g12, g22. */
    private static final double[][] SDCM_ELLIPSES = {
            {2700, 0.463, 0.420, 44.0e4, -18.6e4, 27.0e4},
            {3000, 0.440, 0.403, 39.0e4, -19.5e4, 27.5e4},
            {3500, 0.409, 0.394, 38.0e4, -20.0e4, 25.0e4},
            {4000, 0.380, 0.380, 39.5e4, -21.5e4, 26.0e4},
            {5000, 0.346, 0.359, 56.0e4, -25.0e4, 28.0e4},
            {6500, 0.313, 0.337, 86.0e4, -40.0e4, 45.0e4},
    };
    /** Beyond this many steps a point belongs to no ellipse. */
    private static final double SDCM_LIMIT = 7.0;

    /** A row per wavelength, 380..780 nm in 5 nm steps: nm, test colour samples 1-9, S0, S1, S2. */
    private static final double[][] CIE_TABLES = readTables();
    private static final int S0 = 10;

    private Colorimetry() {
    }

    private static double lobe(double l, double mu, double s1, double s2) {
        double t = (l - mu) / (l < mu ? s1 : s2);
        return Math.exp(-0.5 * t * t);
    }

    public static double xBar(double l) {
        return 1.056 * lobe(l, 599.8, 37.9, 31.0) + 0.362 * lobe(l, 442.0, 16.0, 26.7) - 0.065 * lobe(l, 501.1, 20.4, 26.2);
    }

    public static double yBar(double l) {
        return 0.821 * lobe(l, 568.8, 46.9, 40.5) + 0.286 * lobe(l, 530.9, 16.3, 31.1);
    }

    public static double zBar(double l) {
        return 1.217 * lobe(l, 437.0, 11.8, 36.0) + 0.681 * lobe(l, 459.0, 26.0, 13.8);
    }

    /** Spectral radiant exitance of a blackbody, W/(m² nm), at wavelength nm and temperature K. */
    public static double planck(double nm, double kelvin) {
        double l = nm * 1e-9;
        return C1 / Math.pow(l, 5) / (Math.exp(C2 / (l * kelvin)) - 1) * 1e-9;
    }

    /** Tristimulus values X, Y, Z of a spectrum sampled at the given wavelengths (nm), by the trapezoid rule. */
    public static double[] xyz(float[] nm, float[] e, int n) {
        double[] s = new double[3];
        for (int i = 0; i + 1 < n; i++) {
            double d = (nm[i + 1] - nm[i]) / 2.0;
            for (int k = i; k <= i + 1; k++) {
                s[0] += d * e[k] * xBar(nm[k]);
                s[1] += d * e[k] * yBar(nm[k]);
                s[2] += d * e[k] * zBar(nm[k]);
            }
        }
        return s;
    }

    /** Illuminance in lux of a spectral irradiance in W/(m² nm). */
    public static double lux(float[] nm, float[] e, int n) {
        return KM * xyz(nm, e, n)[1];
    }

    /** CIE 1960 u, v of a blackbody at the given temperature, integrated over the given wavelengths. */
    private static double[] planckianUv(float[] nm, int n, double kelvin) {
        float[] e = new float[n];
        for (int i = 0; i < n; i++) {
            e[i] = (float) planck(nm[i], kelvin);
        }
        double[] s = xyz(nm, e, n);
        double d = s[0] + 15 * s[1] + 3 * s[2];
        return new double[]{4 * s[0] / d, 6 * s[1] / d};
    }

    private static double distance(float[] nm, int n, double mired, double u, double v) {
        double[] p = planckianUv(nm, n, 1e6 / mired);
        return Math.hypot(u - p[0], v - p[1]);
    }

    /**
     * CCT and Duv of a chromaticity given as CIE 1960 u, v: the temperature of the nearest point of the
     * Planckian locus (1000 K to 25000 K) and the signed distance to it (positive above the locus).
     */
    public static double[] cctDuv(float[] nm, int n, double u, double v) {
        double best = 40;
        double bestD = Double.MAX_VALUE;
        for (double m = 40; m <= 1000; m += 5) {
            double d = distance(nm, n, m, u, v);
            if (d < bestD) {
                bestD = d;
                best = m;
            }
        }
        double a = Math.max(40, best - 5);
        double b = Math.min(1000, best + 5);
        double g = (Math.sqrt(5) - 1) / 2;
        while (b - a > 1e-4) {
            double c = b - g * (b - a);
            double d = a + g * (b - a);
            if (distance(nm, n, c, u, v) < distance(nm, n, d, u, v)) {
                b = d;
            } else {
                a = c;
            }
        }
        double mired = (a + b) / 2;
        double[] p = planckianUv(nm, n, 1e6 / mired);
        double duv = Math.hypot(u - p[0], v - p[1]);
        return new double[]{1e6 / mired, v >= p[1] ? duv : -duv};
    }

    /**
     * The nearest IEC 60081 ellipse within seven steps: {steps, cct}, or null when the point lies
     * outside all of them.
     */
    public static double[] sdcm(double x, double y) {
        double[] nearest = null;
        for (double[] e : SDCM_ELLIPSES) {
            double dx = x - e[1];
            double dy = y - e[2];
            double steps = Math.sqrt(e[3] * dx * dx + 2 * e[4] * dx * dy + e[5] * dy * dy);
            if (steps <= SDCM_LIMIT && (nearest == null || steps < nearest[0])) {
                nearest = new double[]{steps, e[0]};
            }
        }
        return nearest;
    }

    /**
     * CIE 13.3 colour rendering indices {Ra, R9} of a spectral irradiance (given at the wavelengths nm) whose
     * CCT is known. The reference illuminant at the CCT is a Planckian radiator below 5000 K and CIE daylight
     * from 5000 K; both sources and the samples are taken on the tables' 5 nm wavelengths. The indices are
     * given to one decimal: the sums' rounding error puts a source equal to its reference just below 100,
     * which the app, truncating, would show as 99.
     */
    public static double[] cri(float[] nm, float[] e, int n, double cct) {
        int m = CIE_TABLES.length;
        double[] test = new double[m];
        double[] ref = new double[m];
        double[] daylight = cct < 5000 ? null : daylightM(cct);
        for (int j = 0; j < m; j++) {
            double l = CIE_TABLES[j][0];
            test[j] = interpolate(nm, e, n, l);
            ref[j] = daylight == null ? planck(l, cct)
                    : CIE_TABLES[j][S0] + daylight[0] * CIE_TABLES[j][S0 + 1] + daylight[1] * CIE_TABLES[j][S0 + 2];
        }
        double[][] k = samplesUvY(test);
        double[][] r = samplesUvY(ref);
        double[] ri = new double[10];
        for (int i = 1; i <= 9; i++) {
            // von Kries adaptation of the sample under the test source to the reference source
            double c = c(r[0]) / c(k[0]) * c(k[i]);
            double d = d(r[0]) / d(k[0]) * d(k[i]);
            double den = 16.518 + 1.481 * c - d;
            double[] adapted = {(10.872 + 0.404 * c - 4 * d) / den, 5.520 / den, k[i][2]};
            double[] wk = uvw(adapted, r[0]);
            double[] wr = uvw(r[i], r[0]);
            ri[i] = 100 - 4.6 * Math.sqrt(sq(wk[0] - wr[0]) + sq(wk[1] - wr[1]) + sq(wk[2] - wr[2]));
        }
        double ra = 0;
        for (int i = 1; i <= 8; i++) {
            ra += ri[i] / 8;
        }
        return new double[]{Math.round(ra * 10) / 10.0, Math.round(ri[9] * 10) / 10.0};
    }

    /** M1, M2 of CIE daylight at the given CCT (CIE 15), 4000 K to 25000 K. */
    private static double[] daylightM(double t) {
        double xd = t <= 7000
                ? -4.6070e9 / (t * t * t) + 2.9678e6 / (t * t) + 0.09911e3 / t + 0.244063
                : -2.0064e9 / (t * t * t) + 1.9018e6 / (t * t) + 0.24748e3 / t + 0.237040;
        double yd = -3.000 * xd * xd + 2.870 * xd - 0.275;
        double m = 0.0241 + 0.2562 * xd - 0.7341 * yd;
        return new double[]{(-1.3515 - 1.7703 * xd + 5.9114 * yd) / m, (0.0300 - 31.4424 * xd + 30.0717 * yd) / m};
    }

    /**
     * CIE 1960 u, v and Y of a source on the tables' wavelengths (row 0, Y = 100) and of the nine test
     * colour samples under it (rows 1-9).
     */
    private static double[][] samplesUvY(double[] source) {
        double[][] out = new double[10][];
        double ySource = 0;
        for (int i = 0; i <= 9; i++) {
            double x = 0;
            double y = 0;
            double z = 0;
            for (int j = 0; j < CIE_TABLES.length; j++) {
                double l = CIE_TABLES[j][0];
                double p = source[j] * (i == 0 ? 1 : CIE_TABLES[j][i]);
                x += p * xBar(l);
                y += p * yBar(l);
                z += p * zBar(l);
            }
            if (i == 0) {
                ySource = y;
            }
            double den = x + 15 * y + 3 * z;
            out[i] = new double[]{4 * x / den, 6 * y / den, 100 * y / ySource};
        }
        return out;
    }

    private static double c(double[] uv) {
        return (4 - uv[0] - 10 * uv[1]) / uv[1];
    }

    private static double d(double[] uv) {
        return (1.708 * uv[1] + 0.404 - 1.481 * uv[0]) / uv[1];
    }

    /** CIE 1964 W*, U*, V* of a sample {u, v, Y} against the white {u, v}. */
    private static double[] uvw(double[] sample, double[] white) {
        double w = 25 * Math.cbrt(sample[2]) - 17;
        return new double[]{w, 13 * w * (sample[0] - white[0]), 13 * w * (sample[1] - white[1])};
    }

    private static double sq(double v) {
        return v * v;
    }

    /** The spectrum at wavelength l, linear between its samples. */
    private static double interpolate(float[] nm, float[] e, int n, double l) {
        int k = 0;
        while (k < n - 2 && nm[k + 1] < l) {
            k++;
        }
        return e[k] + (e[k + 1] - e[k]) * (l - nm[k]) / (nm[k + 1] - nm[k]);
    }

    private static double[][] readTables() {
        List<double[]> rows = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                Colorimetry.class.getResourceAsStream("cie-13.3-tables.tsv"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                if (line.isEmpty() || !Character.isDigit(line.charAt(0))) {
                    continue;
                }
                String[] f = line.split("\t");
                double[] row = new double[f.length];
                for (int i = 0; i < f.length; i++) {
                    row[i] = Double.parseDouble(f[i]);
                }
                rows.add(row);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return rows.toArray(new double[0][]);
    }
}
