/*
 * Formats five lighting parameters (CCT, Ra, lux, R9, SDCM) of a standard and of a measurement
 * into TextViews. Measured values that fail the standard are colored red. A value of -9999 on
 * either side is shown as the compare_no_value string. The paramsRef given to the constructor
 * decides whether standard texts get a label prefix and whether measured values are colored.
 * getConditionStrVal turns R9 and SDCM into band text: exact codes for the standard, ranges for a
 * measurement.
 */
package com.pelnovo.lightingnavigator.android.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.TextView;

import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.model.entity.Measurement;
import com.pelnovo.lightingnavigator.android.model.entity.standard.StandardModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RenderViewUtil {
    private Context context;
    private StandardModel standardModel;
    private Measurement measurement;
    /**
     * Set only by the five-argument constructor, and there is no setter. When it is null, standard
     * texts get no label and measured values keep the primary color.
     */
    private ParamsRef paramsRef;
    private ColorStateList primaryTextColor;

    public ColorStateList getPrimaryTextColor() {
        return primaryTextColor;
    }

    public void setPrimaryTextColor(ColorStateList primaryTextColor) {
        this.primaryTextColor = primaryTextColor;
    }

    public StandardModel getStandardModel() {
        return standardModel;
    }

    public void setStandardModel(StandardModel standardModel) {
        this.standardModel = standardModel;
    }

    public Measurement getMeasurement() {
        return measurement;
    }

    public void setMeasurement(Measurement measurement) {
        this.measurement = measurement;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Leaves standardModel, measurement and paramsRef null. The setters must supply the first two
     * before either TextView method is called, or those methods throw.
     */
    public RenderViewUtil(Context context){
        this.context = context;
    }

    public RenderViewUtil(Context context, ParamsRef ref, ColorStateList primaryTextColor, StandardModel standardModel, Measurement measurement) {
        this.context = context;
        this.primaryTextColor = primaryTextColor;
        this.standardModel = standardModel;
        this.measurement = measurement;
        this.paramsRef = ref;
    }

    /**
     * Builds the standard's text for one parameter. In COMPARISION mode a label string comes
     * first. For example, CCT 3000 gives the label followed by "3000K". R9 and SDCM are always
     * formatted as standard codes, whatever paramsRef is. A type matching no branch leaves the
     * text empty.
     */
    public TextView parameterStandardTv(ParamsType type, TextView textView) {
        String noValue = context.getResources().getString(R.string.compare_no_value);
        String value = "";
        if(ParamsType.CCT == type) {
            if (paramsRef == ParamsRef.COMPARISION) {
                value = context.getResources().getString(R.string.compare_cct);
            }
            value += standardModel.getCct() != -9999 ? standardModel.getCct() + "K" : noValue;
        } else if (ParamsType.RA == type) {
            if (paramsRef == ParamsRef.COMPARISION) {
                value = context.getResources().getString(R.string.compare_ra);
            }
            value += standardModel.getRa() != -9999  ? standardModel.getRa() : noValue;
        } else if (ParamsType.LUX == type) {
            if (paramsRef == ParamsRef.COMPARISION) {
                value = context.getResources().getString(R.string.compare_lux);
            }
            value += standardModel.getLux() != -9999  ? standardModel.getLUXWithUnit(context.getResources()) : noValue;
        } else if (ParamsType.R9 == type) {
            if (paramsRef == ParamsRef.COMPARISION) {
                value = context.getResources().getString(R.string.compare_r9);
            }
            float R9 = standardModel.getR9();
            // The standard stores R9 as a code: 1 shows as "> 0" and -1 as "< 0".
            value += getConditionStrVal(ParamsRef.COMPARISION, ParamsType.R9, R9);
        } else if (ParamsType.SDCM == type) {
            if (paramsRef == ParamsRef.COMPARISION) {
                value = context.getResources().getString(R.string.compare_sdcm);
            }
            float sdcm = standardModel.getSdcm();
            // The standard stores SDCM as a threshold code (1, 3, 5 or 7), shown as "< n".
            value += getConditionStrVal(ParamsRef.COMPARISION, ParamsType.SDCM, sdcm);
        }

        textView.setText(value);
        return textView;
    }

    /**
     * Reads the measured value and the matching standard value into compareVal, sets the text,
     * then picks the color. Only MEASURE mode can produce red.
     */
    public TextView parameterMeasurementTv(ParamsType type, TextView textView) {
        String noValue = context.getResources().getString(R.string.compare_no_value);
        String value = "";
        int compareVal = 0;
        float measuredVal = 0;
        if(ParamsType.CCT == type) {
            measuredVal = measurement.getCCT();
            // CCT is truncated, not rounded: 3456.7 is shown as "3456K".
            value = measuredVal != -9999 ? (int) measuredVal + "K" : noValue;
            compareVal = standardModel.getCct();
        } else if (ParamsType.RA == type) {
            measuredVal = measurement.getRA();
            value = measuredVal != -9999 ? String.valueOf((int)measuredVal) : noValue;
            compareVal = standardModel.getRa();
        } else if (ParamsType.LUX == type) {
            measuredVal = measurement.getLUX();
            value = measuredVal != -9999  ? measurement.getLUXWithUnit(context.getResources()) : noValue;
            compareVal = standardModel.getLux();
        } else if (ParamsType.R9 == type) {
            measuredVal = measurement.getR9();
            value = getConditionStrVal(ParamsRef.MEASURE, ParamsType.R9, measuredVal);
            compareVal = standardModel.getR9();
        } else if (ParamsType.SDCM == type) {
            measuredVal = measurement.getSDCM();
            value = getConditionStrVal(ParamsRef.MEASURE, ParamsType.SDCM, measuredVal);
            // For a present reading, per-CCT lines from sdcmValues are appended. For example, 2.4
            // with content for 3000 shows "1 ~ 3" and then "@3000k" on the next line. A 0.0
            // reading shows the none text followed by those lines.
            value += measuredVal != Float.parseFloat("-9999") ? sdcmValues() : "";
            compareVal = standardModel.getSdcm();
        }

        textView.setText(value);
        if (paramsRef == ParamsRef.MEASURE) {
            if (ParamsType.R9 == type) {
                // R9 turns red for any negative reading, whatever the standard says.
                if (measuredVal < Float.parseFloat("0") && measuredVal != -9999) {
                    textView.setTextColor(Color.RED);
                } else {
                    textView.setTextColor(primaryTextColor);
                }
            } else if (ParamsType.SDCM == type) {
                // For SDCM lower is better, so it fails when it exceeds the standard. A 0.0
                // reading means "none" and is never red, and neither is a standard without SDCM.
                if (compareVal < measuredVal && measuredVal != -9999 && measuredVal != 0.0 && compareVal != -9999) {
                    textView.setTextColor(Color.RED);
                } else {
                    textView.setTextColor(primaryTextColor);
                }
            } else {
                // CCT, Ra and lux turn red when below the standard; for example, measured lux 450
                // against 500 is red. A standard of -9999 never triggers red, since any real
                // reading is at least that.
                if (measuredVal < compareVal && measuredVal != -9999) {
                    textView.setTextColor(Color.RED);
                } else {
                    textView.setTextColor(primaryTextColor);
                }
            }
        } else {
            textView.setTextColor(primaryTextColor);
        }

        return textView;
    }

    /**
     * Both of the first two modes map exact codes, and any other value gives an empty string.
     * MEASURE maps ranges. Any other mode also returns empty.
     */
    public String getConditionStrVal(ParamsRef paramsRef, ParamsType paramsType, float val) {
        String noValue = context.getResources().getString(R.string.compare_no_value);
        String noneStr = context.getResources().getString(R.string.compare_sdcm_none);
        String value = "";
        if (paramsRef == ParamsRef.STANDARD || paramsRef == ParamsRef.COMPARISION) {
            if (paramsType == ParamsType.SDCM) {
                if (val == Float.parseFloat("-9999")) {
                    value += noValue;
                } else if(val == Float.parseFloat("1")) {
                    value += "< 1";
                } else if(val == Float.parseFloat("3")) {
                    value += "< 3";
                } else if(val == Float.parseFloat("5")) {
                    value += "< 5";
                } else if(val == Float.parseFloat("7")) {
                    value += "< 7";
                }
            } else if (paramsType == ParamsType.R9) {
                if (val == Float.parseFloat("-9999")) {
                    value += noValue;
                } else if (val == Float.parseFloat("1")) {
                    value += "> 0";
                } else if (val == Float.parseFloat("-1")) {
                    value += "< 0";
                }
            }
        } else if (paramsRef == ParamsRef.MEASURE) {
            // Measured SDCM bands: 0.0 gives the none text, 4.2 gives "3 ~ 5", and 0.5 or any
            // negative value other than -9999 gives "< 1". Values above 7 match no branch and
            // return an empty string.
            if (paramsType == ParamsType.SDCM) {
                if (val == Float.parseFloat("0.0")) {
                    value = noneStr;
                } else if (val == Float.parseFloat("-9999")) {
                    value = noValue;
                } else if (Float.parseFloat("5.0") < val && val <= Float.parseFloat("7.0")) {
                    value = "5 ~ 7";
                } else if (Float.parseFloat("3.0") < val && val <= Float.parseFloat("5.0")) {
                    value = "3 ~ 5";
                } else if (Float.parseFloat("1.0") < val && val <= Float.parseFloat("3.0")) {
                    value = "1 ~ 3";
                } else if (val <= Float.parseFloat("1.0")) {
                    value = "< 1";
                }
            } else if (paramsType == ParamsType.R9) {
                // Measured R9 bands: -5 gives "< 0", 0 through 49.9 gives "> 0", and 50 or more
                // gives the greater-or-equal sign with 50.
                if (val == Float.parseFloat("-9999")) {
                    value = noValue;
                } else if (val < Float.parseFloat("0")) {
                    value = "< 0";
                } else if (val >= Float.parseFloat("50")) {
                    value = "\u2265 50";
                } else {
                    value = "> 0";
                }
            }
        }
        return value;
    }
    private String sdcmValues() {
        String content = "";

        try {
            if (measurement.getSDCMContent() != null) {
                JSONArray jsonArray = new JSONArray(measurement.getSDCMContent());

                if(jsonArray.length() > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                        sb.append("\n@" + jsonObject.getString("cct") + "k");
                    }
                    content = sb.toString();
                }
            } else {
                return "";
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return content;
    }

    public enum ParamsType {
        CCT, RA , LUX, R9, SDCM
    }

    public enum ParamsRef {
        STANDARD, MEASURE, COMPARISION
    }
}
