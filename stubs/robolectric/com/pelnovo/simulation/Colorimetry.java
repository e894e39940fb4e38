// Stand-in for the colorimetry inside the native Colorimetric-lib (absent): CIE 1931 colour matching functions
// (the multi-lobe Gaussian fit of Wyman, Sloan and Shirley, JCGT 2013), Planck's law, chromaticity, CCT and
// Duv by the nearest point of the Planckian locus in CIE 1960 uv, and SDCM from the IEC 60081 ellipses.
package com.pelnovo.simulation;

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
}
