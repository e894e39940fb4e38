/*
 * Exposes a native colorimetry library to Java through public static wrappers. Each wrapper passes
 * its arguments unchanged to the private native method with the same name minus the do prefix, and
 * returns that result as is. The native library is loaded when the class is first initialized.
 */
package pelnovo.com.colorimetric_sdk;

public class ColorimetricJNI {
    private static native String SGMobile_JSONString(float[] T, float[] M, int dataSize);
    private static native String SGMobile_EyeLux_JSONString(float[] T, float[] M, int dataSize, int UnitMode);
    private static native String SGMobile_ANSI_Point(float x, float y, int dataSize);
    private static native String SGMobile_xSDCM(float x, float y);
    private static native  int	GetErrorCode();

    public static int doGetErrorCode(){return GetErrorCode();}
    public static String doSGMobile_JSONString(float[] T, float[] M, int dataSize)
    {
        return SGMobile_JSONString(T, M, dataSize);
    }
    public static String doSGMobile_EyeLux_JSONString(float[] T, float[] M, int dataSize, int UnitMode)
    {
        return SGMobile_EyeLux_JSONString(T, M, dataSize, UnitMode);
    }
    public static String doSGMobile_ANSI_Point(float x, float y, int dataSize)
    {
        return SGMobile_ANSI_Point(x, y, dataSize);
    }
    public static String doSGMobile_xSDCM(float x, float y)
    {
        return SGMobile_xSDCM(x, y);

    }

    static {
        // This runs at class initialization, so the first use of any wrapper loads the library. If
        // the library cannot be found, initialization fails with UnsatisfiedLinkError.
        System.loadLibrary("Colorimetric-lib");
    }
}
