/*
 * Maps a device Locale to one of four languages, each carrying a language tag string that getValue
 * returns. getCurrentLanguage passes the result of getCurrentLocale, which reads the app
 * resources' configuration, to valueOf, so callers need only a Context. Any locale that no check
 * matches falls back to EN.
 */
package com.pelnovo.lightingnavigator.android.definition;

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

    /**
     * This overloads the enum's built-in valueOf(String), and the checks run in order. Chinese is
     * matched by country only, so zh_TW gives TW, zh_CN gives CN, and zh_HK falls through to EN;
     * ja_JP fails the first three tests and gives JP.
     */
    public static StandardLanguage valueOf(Locale locale) {
        if (locale.getLanguage().equals(Locale.ENGLISH.getLanguage())) {
            return EN;
        } else if (locale.getCountry().equals(Locale.TRADITIONAL_CHINESE.getCountry())) {
            return TW;
        } else if (locale.getCountry().equals(Locale.SIMPLIFIED_CHINESE.getCountry())) {
            return CN;
        } else if (locale.getLanguage().equals(Locale.JAPANESE.getLanguage())) {
            return JP;
        } else {
            return EN;
        }
    }

    public static StandardLanguage getCurrentLanguage(Context context) {
        return valueOf(getCurrentLocale(context));
    }

    public static Locale getCurrentLocale(Context context) {
        Locale currentLocale;
        // From API 24 the configuration holds a locale list whose first entry is the primary
        // locale; older versions expose a single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            currentLocale = context.getResources().getConfiguration().getLocales().get(0);
        } else {
            //noinspection deprecation
            currentLocale = context.getResources().getConfiguration().locale;
        }
        return currentLocale;
    }

    public String getValue() {
        return mLang;
    }
}
