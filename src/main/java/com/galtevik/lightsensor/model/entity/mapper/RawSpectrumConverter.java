/*
 * Copies the spectrum readings out of an SDK spectrum bean by reflection and formats them as one
 * comma-separated text line. The constructor finds the public getValue getters on the source
 * object, copies each value into this subclass through the matching setter and reads it back into
 * mRawData; getRawSpectrumString then renders that list.
 */
package com.galtevik.lightsensor.model.entity.mapper;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.Measurement.ASSpectrumBean;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

class RawSpectrumConverter extends ASSpectrumBean {
    /**
     * Readings in sorted getter order; a reading whose copy hit a reflection error is absent
     * rather than stored as a placeholder.
     */
    private final List<Float> mRawData = new ArrayList<>();

    RawSpectrumConverter(ASSpectrumBean spectrumBean) {
        final Class<? extends ASSpectrumBean> clazz = spectrumBean.getClass();
        // getMethods returns methods in no particular order, so they are sorted by name length and
        // then by name, which puts numbered getters in numeric order in mRawData and the export.
        final Method[] methods = clazz.getMethods();
        Arrays.sort(methods, new Comparator<Method>() {
            @Override
            public int compare(Method a, Method b) {
                int byLength = Integer.compare(a.getName().length(), b.getName().length());
                return byLength != 0 ? byLength : a.getName().compareTo(b.getName());
            }
        });
        for (Method method : methods) {
            if (method.getName().startsWith("getValue")) {
                try {
                    // The setter is looked up on this class with the getter's return type as its
                    // parameter, so a getter with no same-named setter of that type throws
                    // NoSuchMethodException and its value is left out.
                    Method setter = getClass().getMethod(
                            method.getName().replace("get", "set"), method.getReturnType());
                    setter.invoke(this, method.invoke(spectrumBean));
                    mRawData.add((Float) method.invoke(this));
                } catch (SecurityException
                        | IllegalAccessException
                        | IllegalArgumentException
                        | InvocationTargetException
                        | NoSuchMethodException e) {
                    // values that cannot be copied are skipped
                }
            }
        }
    }

    /**
     * Formats each value with six decimals in Locale.US and joins them with " , "; for example,
     * readings 1.5 and -0.2 give "1.500000 , 0.000000", because values after the first that are
     * below zero become 0. No readings give an empty string.
     */
    String getRawSpectrumString() {
        final String separator = " , ";
        if (mRawData.size() > 0) {
            StringBuilder asciiSpectrum = new StringBuilder(
                    String.format(Locale.US, "%1.6f", mRawData.get(0)).replace(',', '.'));

            for (int i = 1; i < mRawData.size(); ++i) {
                asciiSpectrum.append(separator);
                float value = mRawData.get(i);
                asciiSpectrum.append(String.format(Locale.US, "%1.6f",
                        value >= 0 ? value : 0).replace(',', '.'));
            }

            return asciiSpectrum.toString();
        }
        return "";
    }
}
