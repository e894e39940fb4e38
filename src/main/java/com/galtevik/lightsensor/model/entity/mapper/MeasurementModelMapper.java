/*
 * Turns a spectrum meter result into a MeasurementModel by walking the nested SDK objects from
 * ASResult down to the raw spectrum, throwing a distinct checked exception at the first null on
 * that chain. The raw spectrum is serialized to text by RawSpectrumConverter and passed to
 * ASLibColorimetric, which gives CCT, lux, Ra, R9 and the CIE 1931 x and y. The x and y go to the
 * native ColorimetricJNI call, whose JSON text is stored whole and also parsed by getSDCM.
 */
package com.galtevik.lightsensor.model.entity.mapper;

import pelnovo.com.colorimetric_sdk.ColorimetricJNI;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Lib.ASLibColorimetric;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.ASMeasurementResult;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.ASResult;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.Colorimetric.ASColorimetric;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.Colorimetric.ASCriBean;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.Measurement.ASMeasurementData;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.Measurement.ASSpectrumBean;
import com.galtevik.lightsensor.model.entity.MeasurementModel;
import com.galtevik.lightsensor.model.entity.mapper.exception.ASColormetricNullException;
import com.galtevik.lightsensor.model.entity.mapper.exception.ASCriBeanNullException;
import com.galtevik.lightsensor.model.entity.mapper.exception.ASMeasurementDataNullException;
import com.galtevik.lightsensor.model.entity.mapper.exception.ASMeasurementResultNullException;
import com.galtevik.lightsensor.model.entity.mapper.exception.ASResultNullException;
import com.galtevik.lightsensor.model.entity.mapper.exception.ASSpectrumBeanNullException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MeasurementModelMapper {
    public MeasurementModelMapper() {
    }

    /**
     * Fields are set as each level is reached, so a later null check can throw after earlier
     * setters have run; the partly filled model is never returned.
     */
    public MeasurementModel convertAsResultToMeasurementModel(ASResult asResult) throws
            ASResultNullException, ASMeasurementResultNullException,
            ASMeasurementDataNullException, ASSpectrumBeanNullException, ASColormetricNullException,
            ASCriBeanNullException {
        if (asResult == null) {
            throw new ASResultNullException();
        }

        final MeasurementModel modelData = new MeasurementModel();

        // The cast assumes the payload is an ASMeasurementResult; any other type throws
        // ClassCastException, not one of the declared exceptions.
        final ASMeasurementResult asMeasurementResult =
                (ASMeasurementResult) asResult.getResult();

        if (asMeasurementResult == null) {
            throw new ASMeasurementResultNullException();
        }

        final ASMeasurementData asMeasurementData = asMeasurementResult.getMeasureData();

        if (asMeasurementData == null) {
            throw new ASMeasurementDataNullException();
        }

        final ASSpectrumBean rawData = asMeasurementData.getRawSpectrum();
        if (rawData == null) {
            throw new ASSpectrumBeanNullException();
        }

        final RawSpectrumConverter converter = new RawSpectrumConverter(rawData);
        modelData.setRawData(converter.getRawSpectrumString());

        final ASColorimetric asColorimetricObject =
                ASLibColorimetric.getASColorimetricObject(rawData);
        if (asColorimetricObject == null) {
            throw new ASColormetricNullException();
        }

        modelData.setCCT(asColorimetricObject.getCct());
        modelData.setLUX(asColorimetricObject.getLux());

        final ASCriBean asCriBean = asColorimetricObject.getCri();

        if (asCriBean == null) {
            throw new ASCriBeanNullException();
        }

        modelData.setRA(asCriBean.getRa());
        modelData.setR9(asCriBean.getR9());

        float X = asColorimetricObject.getCie1931().getX();
        float Y = asColorimetricObject.getCie1931().getY();

        final float SDCM = getSDCM(X, Y);
        modelData.setSDCM(SDCM);


        // The native call runs a second time here to keep its unparsed JSON text alongside the
        // number that getSDCM extracted.
        String mSDCMContent = ColorimetricJNI.doSGMobile_xSDCM(X, Y);
        modelData.setmSDCMContent(mSDCMContent);
        return modelData;
    }

    /**
     * Parses the native output as a JSON array and reads the xSDCM field of its first object as a
     * float; an empty array or a JSONException gives 0. Field text that is not a number throws
     * NumberFormatException, which is not caught.
     */
    public static float getSDCM(float X, float Y) {
        try {
            final JSONArray mSDCMJSONArray =
                    new JSONArray(ColorimetricJNI.doSGMobile_xSDCM(X, Y));
            if (mSDCMJSONArray.length() > 0) {
                return Float.parseFloat(
                        ((JSONObject) mSDCMJSONArray.get(0)).get("xSDCM").toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 0.f;
    }

}
