/*
 * Wraps a native spectrum-meter library: every public static do method forwards its arguments to a
 * private native counterpart and returns that result, so the native code decides what values and
 * errors mean. Only the two dark-subtraction wrappers add Java logic. They merge a natively
 * processed leading part of the spectrum with untouched raw samples into one array.
 */
package pelnovo.com.colorimetric_sdk;

public class SpectrumMeterJNI {
    private static native String SM_WlCoefToJSON(float[] WlCoef, int SpecDataNum);
    private static native String SM_IrradianceToJSON(float[] Irradiance);

    private static native short[] SM_subDarkLevel(short[] RawSpect, int SpecDataNum, int pixelStartIndex,int darkPixelStartIndex,int darkPixelEndIndex);
    private static native short[] SM_subDarkPatternAndLevel(short[] RawSpect, int SpecDataNum, int pixelStartIndex,int darkPixelStartIndex,int darkPixelEndIndex, short[] DarkPattern,int pixelPatternStartIndex,int darkPixelPatternEndIndex);
    private static native String SM_doDataCorrect(short[] RawSpect, int SpecDataNum, float[] Dark, float[] ShiftedDark,float[] ShiftedDarkPos,float[] WlCoef, float MaxValue, int NumActivePixel, int NumDarkPixel, float IntegrationTime, int filterMead, int filter, boolean BackBond, boolean BacklightCorretion, float a, float b, float c);
    private static native float[] SM_doBacklight(short[] RawBg,int NumPixel,short[] RawBg_Pattern,int NumPixel_Bg_Pattern,short[] RawBg_Noise,int NumPixel_Bg_Noise,int fillBgSize,boolean BacklightCorretion,float[]  RealSpect_FillUpDark,int RealSpectSize);
    private static  native int SM_BatteryValueToLevel(short BatteryVoltage, int BatteryStatus);

    static private native boolean IsRawSpectrumSaturation(short MaxValue,int NumActivePixel);
    static private native boolean IsBgSpectrumOverRawSpectrum(short RawBgMaxValue,float RawMaxValue);
    static private native boolean IsLowLux(float lux,boolean EnableCorretion);
    static private native boolean IsFlickerSaturation(short maxIntensity);
    static private native boolean IsFlickerToLow(short maxIntensity);
    static private native boolean IsFlickerFrequencyToLow(float f);
    static private native float[] SM_NormalizedToRealSpectrum(float[]  RealSpect,float MaxValue);
    private static native int SM_GetRawPeak(short[] Buf,int size);
    private static native	int	GetErrorCode();


    public static String doSM_WlCoefToJSON(float[] WlCoef, int SpecDataNum){
        return SM_WlCoefToJSON(WlCoef, SpecDataNum);
    }
    /**
     * The size argument is passed on unchecked against Buf.length.
     */
    public static int doGetRawPeak(short[] Buf,int size)
    {
        return SM_GetRawPeak(Buf,size);
    }
    /**
     * The wrappers return native results without checking them, so any error state must be read
     * through this separate call.
     */
    public static int doGetErrorCode(){return GetErrorCode();}
    public  static String doSM_IrradianceToJSON( float[] Irradiance){
        return SM_IrradianceToJSON( Irradiance);
    }

    // Dark-corrected values up to SpecDataNum, raw values after that up to RawDataNum.
    public  static short[] doSM_subDarkLevel(short[] RawSpect, int SpecDataNum, int RawDataNum, int pixelStartIndex,int darkPixelStartIndex,int darkPixelEndIndex){
        // The array is one slot longer than RawDataNum. When SpecDataNum is below RawDataNum, the
        // loops fill indices up to RawDataNum - 1 and the last slot stays zero. Example:
        // SpecDataNum 3 and RawDataNum 6 give length 7, with indices 0 to 3 taken from the native
        // result, 4 and 5 from RawSpect, and 6 left at 0.
        short[] ret=new short[(RawDataNum+1)];
        short[] filterSpec=new short[SpecDataNum+1];
        // The native result must hold at least SpecDataNum + 1 values, or the copy loop throws
        // ArrayIndexOutOfBoundsException.
        filterSpec=SM_subDarkLevel(RawSpect, SpecDataNum,  pixelStartIndex, darkPixelStartIndex, darkPixelEndIndex);
        // The bound is inclusive, so SpecDataNum + 1 values are copied. SpecDataNum must not
        // exceed RawDataNum, or the write runs past the end of ret.
        for(int pos=0;pos<=SpecDataNum;pos++)
            ret[pos]=filterSpec[pos];
        // Pixels after the processed range are copied from RawSpect unchanged, so RawSpect needs
        // at least RawDataNum entries. The loop does nothing when SpecDataNum + 1 is at least
        // RawDataNum.
        for(int pos=SpecDataNum+1;pos<RawDataNum;pos++)
        {
            ret[pos]=RawSpect[pos];
        }
        return ret;
    }

    /**
     * This is the same merge as doSM_subDarkLevel, with the same sizes and bounds, but the leading
     * part comes from the native routine that also takes DarkPattern and its index range.
     */
    public static short[] doSM_subDarkPatternAndLevel(short[] RawSpect, int SpecDataNum, int RawDataNum, int pixelStartIndex,int darkPixelStartIndex,int darkPixelEndIndex, short[] DarkPattern,int pixelPatternStartIndex,int darkPixelPatternEndIndex){
        short[] ret=new short[(RawDataNum+1)];
        short[] filterSpec=new short[SpecDataNum+1];
        filterSpec=SM_subDarkPatternAndLevel(RawSpect, SpecDataNum,  pixelStartIndex, darkPixelStartIndex, darkPixelEndIndex,DarkPattern,pixelPatternStartIndex,darkPixelPatternEndIndex);
        for(int pos=0;pos<=SpecDataNum;pos++)
            ret[pos]=filterSpec[pos];
        for(int pos=SpecDataNum+1;pos<RawDataNum;pos++)
        {
            ret[pos]=RawSpect[pos];
        }
        return ret;
    }

    /**
     * All seventeen arguments are forwarded in declared order, and the native signature fixes
     * their meaning, so this order must match it exactly.
     */
    public static String doSM_doDataCorrect(short[] RawSpect, int SpecDataNum,float[] Dark, float[] ShiftedDark,float[] ShiftedDarkPos,float[] WlCoef, float MaxValue, int NumActivePixel, int NumDarkPixel, float IntegrationTime, int filterMead, int filter, boolean BackBond, boolean BacklightCorretion, float a, float b, float c){
        return SM_doDataCorrect(RawSpect, SpecDataNum, Dark,ShiftedDark,ShiftedDarkPos, WlCoef,  MaxValue,  NumActivePixel,  NumDarkPixel,  IntegrationTime,  filterMead,  filter,  BackBond,  BacklightCorretion,  a,  b,  c);
        }
    public static float[] doSM_doBacklight(short[] RawBg,int NumPixel,short[] RawBg_Pattern,int NumPixel_Bg_Pattern,short[] RawBg_Noise,int NumPixel_Bg_Noise, int fillBgSize,boolean BacklightCorretion, float[]  RealSpect_FillUpDark,int RealSpectSize){
        return SM_doBacklight(RawBg,NumPixel,RawBg_Pattern,NumPixel_Bg_Pattern,RawBg_Noise, NumPixel_Bg_Noise,fillBgSize, BacklightCorretion, RealSpect_FillUpDark, RealSpectSize);
    }
    public static int doSM_BatteryValueToLevel(short BatteryVoltage, int BatteryStatus){
        return SM_BatteryValueToLevel( BatteryVoltage,  BatteryStatus);
    }

    /**
     * These saturation, low-lux and flicker checks are decided entirely in native code; the Java
     * side adds no thresholds.
     */
    public static boolean doIsRawSpectrumSaturation(short MaxValue,int NumActivePixel){
        return IsRawSpectrumSaturation(MaxValue,NumActivePixel);
    }
    public static boolean doIsBgSpectrumOverRawSpectrum(short RawBgMaxValue,float RawMaxValue){
        return IsBgSpectrumOverRawSpectrum(RawBgMaxValue,RawMaxValue);
    }
    public static boolean doIsLowLux(float lux,boolean EnableCorretion){
        return IsLowLux(lux,EnableCorretion);
    }
    public static boolean doIsFlickerSaturation(short maxIntensity){
        return IsFlickerSaturation(maxIntensity);
    }
    public static boolean doIsFlickerToLow(short maxIntensity){
        return IsFlickerToLow(maxIntensity);
    }
    public static boolean doIsFlickerFrequencyToLow(float f){
        return IsFlickerFrequencyToLow(f);
    }
    public static float[] doSM_NormalizedToRealSpectrum(float[]  RealSpect,float MaxValue){
        return SM_NormalizedToRealSpectrum(RealSpect,MaxValue);
    }
    static {
        // This runs at class initialization, so the first call to any wrapper loads the library.
        // If loading fails, UnsatisfiedLinkError is thrown and no native method can be reached.
        System.loadLibrary("SpectrumMeter-lib");
    }
}
