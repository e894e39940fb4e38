/*
 * Picks one of four supported languages from the device locale, falling back to EN, and exposes
 * each constant's language tag through getValue. getCurrentLanguage reads the locale from the
 * context configuration and passes it to valueOf.
 */
package com.galtevik.lightsensor.definition;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;

import java.util.Locale;

public enum StandardLanguage {
    EN("en"),
    TW("zh-hant"),
    CN("zh-Hans"),
    JP("ja"),
    ;

    private String mLang;

    StandardLanguage(String lang) {
        mLang = lang;
    }

    public static StandardLanguage valueOf(Locale locale) {

        if (locale.getLanguage().equals(Locale.ENGLISH.getLanguage())) {
            return EN;
        } else if (locale.getCountry().equals(Locale.TRADITIONAL_CHINESE.getCountry())) {
            return TW;
        } else if (locale.getCountry().equals(Locale.SIMPLIFIED_CHINESE.getCountry())) {
            return CN;
        } else if (locale.getLanguage().equals(Locale.JAPANESE.getLanguage())) {
            return JP;
        }

        return EN;

    }

    public static StandardLanguage getCurrentLanguage(Context context) {
        return valueOf(getCurrentLocale(context));
    }

    @TargetApi(Build.VERSION_CODES.N)
    public static Locale getCurrentLocale(Context context) {

        // API 24 replaced the single locale with a list; index 0 is the preferred one.
        if (Build.VERSION.SDK_INT >= 24) {
            return context.getResources().getConfiguration().getLocales().get(0);
        }
        //noinspection deprecation
        return context.getResources().getConfiguration().locale;

    }

    public String getValue() {
        return mLang;
    }
}
