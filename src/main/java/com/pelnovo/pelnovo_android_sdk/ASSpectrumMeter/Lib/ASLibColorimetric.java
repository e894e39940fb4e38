package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Lib;

import pelnovo.com.colorimetric_sdk.ColorimetricJNI;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.Colorimetric.ASColorimetric;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.Colorimetric.ASEyeLux;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.Measurement.ASMeasurementDataTransform;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.Measurement.ASSpectrumBean;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ASLibColorimetric
 *
 * The class is SDK JNI bridge class.
 * Handle all of colorimetric's information and calculation.
 */
public class ASLibColorimetric {

	//Colorimetric JNI
	/**
	 * 取得ASColorimetric物件
	 *
	 * @param data spectrum data
	 * @return {@link ASColorimetric}
	 */
	public static ASColorimetric getASColorimetricObject(ASSpectrumBean data) {
//HINT (NOTE) this is JNI method
		return new Gson().fromJson(ColorimetricJNI.doSGMobile_JSONString(ASMeasurementDataTransform.getWavelength(), ASMeasurementDataTransform.FloutArrayOf(data), 401), ASColorimetric.class);
	}

	/**
	 * 透過手動計算後faltten的結果，取得ASColorimetric物件。
	 * 資料型態跟{@link #getASColorimetricObject(ASSpectrumBean)}相同。
	 *
	 * @param wavelength wavelength
	 * @param values spectrum data
	 * @return {@link ASColorimetric}
	 */
	public static ASColorimetric getASColorimetricObject(float[] wavelength, float[] values) {
//HINT (NOTE) this is JNI method
		return new Gson().fromJson(ColorimetricJNI.doSGMobile_JSONString(wavelength, values, 401), ASColorimetric.class);
	}

	/**
	 * 取得ASEyeLux物件
	 *
	 * @param data spectrum data
	 * @param age enter 0 for calculating bright lux (age < 10), or enter 1 for calculating dark lux (age > 10)
	 * @return {@link ASEyeLux}
	 */
	public static ASEyeLux getASEyeluxObject(ASSpectrumBean data, int age) {
//HINT (NOTE) this is JNI method
		String jsonString = ColorimetricJNI.doSGMobile_EyeLux_JSONString(ASMeasurementDataTransform.getWavelength(), ASMeasurementDataTransform.FloutArrayOf(data), 401, age);
		try {
			// The native result may wrap the object under "eyelux". If parsing fails or the key is
			// absent, the exception is ignored and the original string is passed to Gson
			// unchanged.
			JSONObject jsonObject = new JSONObject(jsonString);
			jsonString = jsonObject.getString("eyelux");
		} catch (JSONException ignored) {}
		// Gson receives either the inner "eyelux" value or the whole native string. A null string
		// makes fromJson return null.
		return new Gson().fromJson(jsonString, ASEyeLux.class);
	}

	/**
	 * 透過手動計算後faltten的結果，取得ASEyeLux物件。
	 * 資料型態跟{@link #getASEyeluxObject(ASSpectrumBean, int)}相同。
	 *
	 * @param wavelength wavelength
	 * @param values spectrum data
	 * @param age enter 0 for calculating bright lux (age < 10), or enter 1 for calculating dark lux (age > 10)
	 * @return {@link ASEyeLux}
	 */
	public static ASEyeLux getASEyeluxObject(float[] wavelength, float[] values, int age) {
//HINT (NOTE) this is JNI method
        String jsonString = ColorimetricJNI.doSGMobile_EyeLux_JSONString(wavelength, values, 401, age);
        // Same unwrapping as the ASSpectrumMeterBean overload; both wrapped and bare JSON are
        // accepted.
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            jsonString = jsonObject.getString("eyelux");
        } catch (JSONException ignored) {}
        return new Gson().fromJson(jsonString, ASEyeLux.class);
	}

	/**
	 * 取得 SDCM 數值
	 *
	 * @param x X 色品坐標
	 * @param y Y 色品坐標
	 * @return SDCM 值
	 */
	public static String getXSDCMValue(float x, float y) {
//HINT (NOTE) this is JNI method
		return ColorimetricJNI.doSGMobile_xSDCM(x, y);
	}
}
