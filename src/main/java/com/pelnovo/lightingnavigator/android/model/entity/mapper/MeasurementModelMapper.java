/*
 * Builds a MeasurementModel from a spectrometer SDK result by following the chain result,
 * measurement result, measurement data, raw spectrum, and throwing a distinct checked exception at
 * the first null link. The raw spectrum is turned into a text string by RawSpectrumConverter, and
 * colorimetric values are then computed from the same spectrum through ASLibColorimetric. CCT,
 * lux, Ra and R9 are copied across. The CIE 1931 x and y chromaticity is passed to the native
 * ColorimetricJNI library for the SDCM figure.
 */
package com.pelnovo.lightingnavigator.android.model.entity.mapper;

import pelnovo.com.colorimetric_sdk.ColorimetricJNI;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Lib.ASLibColorimetric;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.ASMeasurementResult;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.ASResult;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.Colorimetric.ASColorimetric;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.Colorimetric.ASCriBean;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.Measurement.ASMeasurementData;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.Measurement.ASSpectrumBean;
import com.pelnovo.lightingnavigator.android.model.entity.MeasurementModel;
import com.pelnovo.lightingnavigator.android.model.entity.mapper.exception.ASColormetricNullException;
import com.pelnovo.lightingnavigator.android.model.entity.mapper.exception.ASCriBeanNullException;
import com.pelnovo.lightingnavigator.android.model.entity.mapper.exception.ASMeasurementDataNullException;
import com.pelnovo.lightingnavigator.android.model.entity.mapper.exception.ASMeasurementResultNullException;
import com.pelnovo.lightingnavigator.android.model.entity.mapper.exception.ASResultNullException;
import com.pelnovo.lightingnavigator.android.model.entity.mapper.exception.ASSpectrumBeanNullException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MeasurementModelMapper {

    public MeasurementModel convertAsResultToMeasurementModel(ASResult asResult)
            throws  ASResultNullException,
                    ASMeasurementResultNullException,
                    ASMeasurementDataNullException,
                    ASSpectrumBeanNullException,
                    ASColormetricNullException,
                    ASCriBeanNullException {

        if ( asResult == null ) {
            throw new ASResultNullException();
        }

        MeasurementModel measurementModel = new MeasurementModel();

        // The cast means getResult() must return an ASMeasurementResult. Any other type raises an
        // unchecked ClassCastException rather than one of the declared exceptions.
        ASMeasurementResult asMeasurementResult = (ASMeasurementResult)asResult.getResult();
        if ( asMeasurementResult == null ) {
            throw new ASMeasurementResultNullException();
        }

        ASMeasurementData asMeasurementData = asMeasurementResult.getMeasureData();
        if ( asMeasurementData == null ) {
            throw new ASMeasurementDataNullException();
        }

        ASSpectrumBean asSpectrumBean = asMeasurementData.getRawSpectrum();
        if ( asSpectrumBean == null ) {
            throw new ASSpectrumBeanNullException();
        }
        // Fields are set while the checks are still running, but the model is only returned at the
        // end. A later exception therefore discards the partly filled model.
        measurementModel.setRawData(new RawSpectrumConverter(asSpectrumBean).getRawSpectrumString());

        ASColorimetric asColorimetric = ASLibColorimetric.getASColorimetricObject(asSpectrumBean);
        if ( asColorimetric == null ) {
            throw new ASColormetricNullException();
        }

        measurementModel.setCCT(asColorimetric.getCct());
        measurementModel.setLUX(asColorimetric.getLux());

        ASCriBean asCriBean = asColorimetric.getCri();
        if ( asCriBean == null ) {
            throw new ASCriBeanNullException();
        }

        measurementModel.setRA(asCriBean.getRa());
        measurementModel.setR9(asCriBean.getR9());

        float x = asColorimetric.getCie1931().getX();
        float y = asColorimetric.getCie1931().getY();
        // The native xSDCM call runs twice here: once inside getSDCM to parse the numeric value,
        // and once to store the returned JSON string as it stands.
        measurementModel.setSDCM(getSDCM(x,y));
        measurementModel.setmSDCMContent(ColorimetricJNI.doSGMobile_xSDCM(x,y));

        return measurementModel;
    }

    /**
     * Reads the xSDCM field of the first object in the JSON array returned by the native call. For
     * example, [{"xSDCM":3.2}] gives 3.2f. An empty array or a JSONException gives 0.0f. Only
     * JSONException is caught, so a non-numeric field value still throws NumberFormatException.
     */
    public static float getSDCM(float x, float y) {
        float result = 0.0f;

        String value = ColorimetricJNI.doSGMobile_xSDCM(x,y);
        JSONArray jsonArrayOfSDCM = null;
        try {
            jsonArrayOfSDCM = new JSONArray(value);
            if ( jsonArrayOfSDCM.length() > 0 ) {
                JSONObject jsonObjectOfSDCM = (JSONObject)jsonArrayOfSDCM.get(0);
                String sdcmValue = jsonObjectOfSDCM.get("xSDCM").toString();
                result = Float.parseFloat(sdcmValue);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            result = 0.0f;
        }

        return result;
    }

}
