/*
 * Formats five lighting parameters of a standard model and a measurement into TextViews: colour
 * temperature, Ra, lux, R9 and SDCM. parameterStandardTv writes the standard's requirement.
 * parameterMeasurementTv writes the measured value and, in MEASURE mode, colours it red when it
 * fails the standard. Both use getConditionStrVal to turn R9 and SDCM numbers into range text. A
 * value of -9999 marks a missing reading and is shown as the compare_no_value string.
 */
package com.galtevik.lightsensor.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.TextView;

import com.galtevik.lightsensor.R;
import com.galtevik.lightsensor.model.entity.Measurement;
import com.galtevik.lightsensor.model.entity.standard.StandardModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RenderViewUtil {
  private Context context;
  private StandardModel standardModel;
  private Measurement measurement;
  private ColorStateList primaryTextColor;
  /**
   * Decides whether labels are prefixed and whether failing values turn red. It has no setter, so
   * only the five-argument constructor sets it.
   */
  private ParamsRef paramsRef;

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
   * Leaves the standard, the measurement and the mode null. The setters must supply the standard
   * and measurement before either Tv method is called, or those methods dereference null.
   */
  public RenderViewUtil(Context con) {
    context = con;
  }

  public RenderViewUtil(Context con, ParamsRef ref, ColorStateList primaryColor, StandardModel standard, Measurement measurement) {
    this.context = con;
    primaryTextColor = primaryColor;
    standardModel = standard;
    this.measurement = measurement;
    paramsRef = ref;
  }

  /**
   * In COMPARISION mode a localized label comes before the value. In other modes only the value is
   * shown.
   */
  public TextView parameterStandardTv(ParamsType paramsType, TextView textView) {
    String isNoValueStr = context.getResources().getString(R.string.compare_no_value);
    String standardStr = "";

    if (ParamsType.CCT == paramsType) {
      if (paramsRef == ParamsRef.COMPARISION) standardStr = context.getResources().getString(R.string.compare_cct);
      standardStr = standardStr + (standardModel.getCct() != -9999 ? standardModel.getCct() + "K" : isNoValueStr);
    } else if (ParamsType.RA == paramsType) {
      if (paramsRef == ParamsRef.COMPARISION) standardStr = context.getResources().getString(R.string.compare_ra);
      standardStr = standardStr + (standardModel.getRa() != -9999 ? String.valueOf(standardModel.getRa()) : isNoValueStr);
    } else if (ParamsType.LUX == paramsType) {
      if (paramsRef == ParamsRef.COMPARISION) standardStr = context.getResources().getString(R.string.compare_lux);
      standardStr = standardStr + (standardModel.getLux() != -9999 ? standardModel.getLUXWithUnit(context.getResources()) : isNoValueStr);
    } else if (ParamsType.R9 == paramsType) {
      if (paramsRef == ParamsRef.COMPARISION) standardStr = context.getResources().getString(R.string.compare_r9);
      float ref = standardModel.getR9();
      // Here the stored standard number is a code rather than a reading: 1 shows "> 0" and -1
      // shows "< 0". Any other code adds nothing.
      standardStr = standardStr + getConditionStrVal(ParamsRef.COMPARISION, ParamsType.R9, ref);
    } else if (ParamsType.SDCM == paramsType) {
      if (paramsRef == ParamsRef.COMPARISION) standardStr = context.getResources().getString(R.string.compare_sdcm);
      float ref = standardModel.getSdcm();
      // Standard SDCM codes 1, 3, 5 and 7 each show as "< n"; any other code adds no text.
      standardStr = standardStr + getConditionStrVal(ParamsRef.COMPARISION, ParamsType.SDCM, ref);
    }
    textView.setText(standardStr);
    return textView;
  }

  public TextView parameterMeasurementTv(ParamsType paramsType, TextView textView) {
    String isNoValueStr = context.getResources().getString(R.string.compare_no_value);
    String measuremetnStr = "";
    float value = 0.0f;
    float reference = 0.0f;

    if (ParamsType.CCT == paramsType) {
      value = measurement.getCCT();
      // Colour temperature and Ra are cut to whole numbers, not rounded, so 3456.7 shows as
      // "3456K".
      measuremetnStr = value != -9999.0f ? ((int) value + "K") : isNoValueStr;
      reference = standardModel.getCct();
    } else if (ParamsType.RA == paramsType) {
      value = measurement.getRA();
      measuremetnStr = value != -9999.0f ? (int) value + "" : isNoValueStr;
      reference = standardModel.getRa();
    } else if (ParamsType.LUX == paramsType) {
      value = measurement.getLUX();
      measuremetnStr = value != -9999.0f ? measurement.getLUXWithUnit(context.getResources()) : isNoValueStr;
      reference = standardModel.getLux();
    } else if (ParamsType.R9 == paramsType) {
      value = measurement.getR9();
      measuremetnStr = measuremetnStr + getConditionStrVal(ParamsRef.MEASURE, ParamsType.R9, value);
      reference = standardModel.getR9();
    } else if (ParamsType.SDCM == paramsType) {
      value = measurement.getSDCM();
      measuremetnStr = measuremetnStr + getConditionStrVal(ParamsRef.MEASURE, ParamsType.SDCM, value);
      // A present SDCM reading also lists the colour temperatures from the measurement's SDCM
      // content, one per line.
      if(value != Float.parseFloat("-9999")) measuremetnStr = measuremetnStr + sdcmValues();
      reference = standardModel.getSdcm();
    }
    textView.setText(measuremetnStr);
    // Values failing the standard are shown in red when rendering a measurement
    if (paramsRef == ParamsRef.MEASURE) {
      if (ParamsType.R9 == paramsType) {
        // For R9 the standard code is ignored: any present negative reading is red.
        if ((value < Float.parseFloat("0") && value != -9999.0f)) {
          textView.setTextColor(Color.RED);
        } else textView.setTextColor(primaryTextColor);
      } else if (ParamsType.SDCM == paramsType) {
        // SDCM is red when the reading is above the standard's threshold and both values are
        // present. A standard of 5 with a reading of 6.2 turns red, while 4.1 does not. A reading
        // of 0 is never red.
        if (reference < value && value != -9999.0f && value != 0.0 && reference != -9999.0f) {
          textView.setTextColor(Color.RED);
        } else textView.setTextColor(primaryTextColor);
      } else {
        // Colour temperature, Ra and lux turn red when below the standard, so lux 480 against 500
        // is red. A missing standard of -9999 is never exceeded from below, so the text stays the
        // primary colour.
        if ((value < reference && value != -9999.0f)) {
          textView.setTextColor(Color.RED);
        } else textView.setTextColor(primaryTextColor);
      }
    } else textView.setTextColor(primaryTextColor);
    return textView;
  }

  /**
   * STANDARD and COMPARISION read the number as an exact code, and MEASURE reads it as a reading
   * placed into a range. Any number that matches no branch gives an empty string.
   */
  public String getConditionStrVal(ParamsRef ref_from, ParamsType paramsType, float number) {
    String conditionVal = "";
    String isNoValueStr = context.getResources().getString(R.string.compare_no_value);
    String noSdcm = context.getResources().getString(R.string.compare_sdcm_none);

    if (ref_from == ParamsRef.STANDARD || ref_from == ParamsRef.COMPARISION) {
      if (paramsType == ParamsType.SDCM) {
        if (number == Float.parseFloat("-9999")) {
          conditionVal += isNoValueStr;
        } else if (number == Float.parseFloat("1")) {
          conditionVal += "" + "< 1";
        } else if (number == Float.parseFloat("3")) {
          conditionVal += "" + "< 3";
        } else if (number == Float.parseFloat("5")) {
          conditionVal += "" + "< 5";
        } else if (number == Float.parseFloat("7")) {
          conditionVal += "" + "< 7";
        }
      } else if (paramsType == ParamsType.R9) {
        if (number == Float.parseFloat("-9999")) {
          conditionVal += isNoValueStr;
        } else if (number == Float.parseFloat("1")) {
          conditionVal += "" + "> 0";
        } else if (number == Float.parseFloat("-1")) {
          conditionVal += "" + "< 0";
        }
      }
    } else if (ref_from == ParamsRef.MEASURE) {
      if (paramsType == ParamsType.SDCM) {
        // Ranges are closed at the top: 4.2 and 5.0 both give "3 ~ 5". Readings of 1 or below give
        // "< 1", while 0 gives the none label and -9999 gives the no-value label. Anything above 7
        // matches no branch and yields "".
        if (number == Float.parseFloat("0.0")) {
          conditionVal = noSdcm;
        } else if (number == Float.parseFloat("-9999")) {
          conditionVal = isNoValueStr;
        } else if (number > Float.parseFloat("5.0") && number <= Float.parseFloat("7.0")) {
          conditionVal = "5 ~ 7";
        } else if (number > Float.parseFloat("3.0") && number <= Float.parseFloat("5.0")) {
          conditionVal = "3 ~ 5";
        } else if (number > Float.parseFloat("1.0") && number <= Float.parseFloat("3.0")) {
          conditionVal = "1 ~ 3";
        } else if (number <= Float.parseFloat("1.0")) {
          conditionVal = "< 1";
        }
      } else if (paramsType == ParamsType.R9) {
        if (number == Float.parseFloat("-9999")) {
          conditionVal = isNoValueStr;
        } else if (number < Float.parseFloat("0")) {
          conditionVal = "< 0";
        } else if (number >= Float.parseFloat("50")) {
          conditionVal = "\u2265 50";
        } else {
          conditionVal = "> 0";
        }
      }
    }
    return conditionVal;
  }

  /**
   * Expects a JSON array of objects that each carry a "cct" entry. For example,
   * [{"cct":"3000"},{"cct":"4000"}] becomes "\n@3000k\n@4000k". Null content, an empty array or a
   * parse failure give "".
   */
  private String sdcmValues() {
    JSONArray jsonArray;
    StringBuilder sb = new StringBuilder();
    try {
      if (measurement.getSDCMContent() != null) {
        jsonArray = new JSONArray(measurement.getSDCMContent());
      } else {
        return "";
      }
      if (jsonArray.length() > 0) {
        for (int i=0; i<jsonArray.length(); i++) {
          sb.append("\n@" + ((JSONObject) jsonArray.get(i)).getString("cct") + "k");
        }
        return sb.toString();
      }
      return "";
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return "";
  }


  public enum ParamsType {
    CCT,
    RA,
    LUX,
    R9,
    SDCM
  }

  /**
   * STANDARD and COMPARISION are handled the same way in getConditionStrVal; only COMPARISION adds
   * labels, and only MEASURE enables red text.
   */
  public enum ParamsRef {
    STANDARD,
    MEASURE,
    COMPARISION
  }
}
