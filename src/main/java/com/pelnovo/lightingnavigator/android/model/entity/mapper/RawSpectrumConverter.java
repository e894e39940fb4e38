package com.pelnovo.lightingnavigator.android.model.entity.mapper;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.Measurement.ASSpectrumBean;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Extends ASSpectrumBean only to inherit matching setValue* setters that the copied values go
 * through.
 */
class RawSpectrumConverter extends ASSpectrumBean {
    private final List<Float> mRawData;

    // Copies every getValue* property of the bean into this instance and collects the values.
    RawSpectrumConverter(ASSpectrumBean asSpectrumBean) {
        super();
        mRawData = new ArrayList<>();
        Class asSpectrumBeanClass = asSpectrumBean.getClass();
        // getMethods() returns methods in no particular order; sorted by name (getValue380 ..
        // getValue780), as Android's runtime lists them, the values run from 380 nm to 780 nm.
        Method[] methods = asSpectrumBeanClass.getMethods();
        Arrays.sort(methods, (a, b) -> a.getName().compareTo(b.getName()));
        for ( Method method : methods ) {
            if (method.getName().startsWith("getValue")) {
                try {
                    Method setMethod = getClass().getMethod(method.getName().replace("get","set"),method.getReturnType());
                    setMethod.invoke(this,method.invoke(asSpectrumBean));
                    // Reads back through this instance's getter, so the list holds what the setter
                    // actually stored.
                    mRawData.add((Float)method.invoke(this));
                }catch ( SecurityException | IllegalAccessException | IllegalArgumentException
                        | InvocationTargetException | NoSuchMethodException e ) {
                    // getters without a usable setter are skipped
                }
            }
        }
    }

    /**
     * Joins the values with " , " and six decimals, so 1.5 and -0.2 become "1.500000 , 0.000000".
     * Every value except the first is clamped to zero. Returns an empty string if nothing was
     * copied.
     */
    String getRawSpectrumString() {
        if ( mRawData.size() <= 0 ) {
            return "";
        }

        StringBuilder stringBuilder = new StringBuilder(String.format(Locale.US,"%1.6f",mRawData.get(0)).replace(',','.'));
        for ( int i=1; i<mRawData.size(); i++ ) {
            stringBuilder.append(" , ").append(String.format(Locale.US,"%1.6f",mRawData.get(i) >= 0.0f ? mRawData.get(i) : 0.0f).replace(',','.'));
        }

        return stringBuilder.toString();
    }
}
