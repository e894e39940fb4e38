/*
 * Persists one lighting-standard entry in Realm: a base name and two category levels, numeric
 * targets (cct, ra, lux, r9, sdcm, u0), and per-language copies of the name, categories and note.
 * Every numeric target starts at the -9999 sentinel. r9, sdcm and u0 are stored as strings, and
 * only r9 and sdcm are parsed back to int when read. The language-aware getters return the
 * translated text when it is non-empty and otherwise fall back to the base field. getLUXWithUnit
 * formats lux in the unit chosen by a Hawk-stored preference.
 */
package com.galtevik.lightsensor.model.entity.standard;

import android.content.res.Resources;
import android.text.TextUtils;

import com.galtevik.lightsensor.R;
import com.galtevik.lightsensor.definition.PreferenceKey;
import com.galtevik.lightsensor.definition.StandardLanguage;
import com.galtevik.lightsensor.util.MetricImperialUtil;
import com.orhanobut.hawk.Hawk;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.text.NumberFormat;

public class StandardModel extends RealmObject {


    /**
     * The sentinel has two forms because it is used in two ways. The string form fills the
     * string-backed fields, and the int form is what the int getters return when a value is
     * absent.
     */
    public static final String INVALID_VALUE_STR = "-9999";
    public static final int INVALID_VALUE = -9999;

    /**
     * Realm uses _id as the unique key, so saving two records with the same _id refers to one row.
     */
    @PrimaryKey
    private String _id;
    private String standard;
    private String category_first;

    private String category_second;
    private int cct;
    private int ra;
    private int lux;
    /**
     * r9 and sdcm are held as text but exposed as int by their getters. u0 is held as text and
     * returned as text.
     */
    private String r9;
    private String sdcm;
    private String u0;

    private String zh_hant_standard;
    private String zh_hant_category_first;
    private String zh_hant_category_second;
    private String zh_hant_note;

    private String zh_hans_standard;
    private String zh_hans_category_first;
    private String zh_hans_category_second;
    private String zh_hans_note;

    private String ja_standard;
    private String ja_category_first;
    private String ja_category_second;
    private String ja_note;

    private String note;

    /**
     * The created and updated timestamps are separate Realm objects linked from this record. They
     * are null until they are set.
     */
    private CreatedAtBean _created_at;
    private UpdatedAtBean _updated_at;

    /**
     * Seeding the sentinel means a record whose targets were never assigned reads as -9999 instead
     * of 0, so callers can tell "unset" apart from a real zero.
     */
    public StandardModel() {
        setCct(INVALID_VALUE);
        setRa(INVALID_VALUE);
        setLux(INVALID_VALUE);
        this.r9 = INVALID_VALUE_STR;
        this.sdcm = INVALID_VALUE_STR;
        this.u0 = INVALID_VALUE_STR;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getCategory_first() {
        return category_first;
    }

    public void setCategory_first(String category_first) {
        this.category_first = category_first;
    }

    public String getCategory_second() {
        return category_second;
    }

    public void setCategory_second(String category_second) {
        this.category_second = category_second;
    }

    public int getCct() {
        return cct;
    }

    public void setCct(int cct) {
        this.cct = cct;
    }

    public int getRa() {
        return ra;
    }

    public void setRa(int ra) {
        this.ra = ra;
    }

    public int getLux() {
        return lux;
    }

    public void setLux(int lux) {
        this.lux = lux;
    }

    /**
     * A null or empty string yields INVALID_VALUE. Any other text goes through Integer.parseInt,
     * so "90" gives 90 and "-9999" gives the sentinel. Text that is not an integer, such as
     * "12.5", throws NumberFormatException.
     */
    public int getR9() {
        if (r9 == null || r9.length() == 0) {
            return INVALID_VALUE;
        }
        return Integer.parseInt(r9);
    }

    /**
     * The value is stored as its decimal string, for example 90 becomes "90", which getR9 parses
     * back unchanged.
     */
    public void setR9(int r9) {
        this.r9 = String.valueOf(r9);
    }

    /**
     * This uses the same null, empty and parse rules as getR9.
     */
    public int getSdcm() {
        if (sdcm == null || sdcm.length() == 0) {
            return INVALID_VALUE;
        }
        return Integer.parseInt(sdcm);
    }

    public void setSdcm(int sdcm) {
        this.sdcm = String.valueOf(sdcm);
    }

    public String getU0() {
        return u0;
    }

    /**
     * The float is stored through String.valueOf, so 0.7f becomes "0.7". getU0 returns that text
     * as-is without parsing.
     */
    public void setU0(float u0) {
        this.u0 = String.valueOf(u0);
    }

    /**
     * The int lux is widened to float and formatted with the default-locale number format, using
     * zero or one fraction digit. The sentinel is not filtered out. For example, -9999 in metric
     * prints as "-9,999" followed by the metric unit label in a locale that groups thousands with
     * commas.
     */
    public String getLUXWithUnit(Resources resources) {
        float lux = getLux();
        String convertResult = "";

        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        numberFormat.setMinimumFractionDigits(0);
        numberFormat.setMaximumFractionDigits(1);

        // The preference is read under the UNIT key name with a default of 0 when nothing is
        // stored. MetricImperialUtil then turns that int into the enum.
        int unitId = Hawk.get(PreferenceKey.UNIT.name(), 0);
        MetricImperialUtil.UNIT unit = MetricImperialUtil.UNIT.valueOf(unitId);

        switch (unit) {
            case METRIC:
                // Worked case: lux 500 prints as "500", then a space, then the unit_metric string
                // resource.
                convertResult = numberFormat.format(lux) + " " + resources.getString(R.string.unit_metric);
                break;
            case IMPERIAL:
                // The metric lux value is converted before formatting, so the one-fraction-digit
                // limit applies to the converted number.
                convertResult = numberFormat.format(MetricImperialUtil.convertMetricToImperial(lux, true)) + " " + resources.getString(R.string.unit_imperial);
                break;
            // Any unit other than METRIC or IMPERIAL leaves the result as the empty string.
            default:
                break;
        }
        return convertResult;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getZh_hant_standard() {
        return zh_hant_standard;
    }

    public void setZh_hant_standard(String zh_hant_standard) {
        this.zh_hant_standard = zh_hant_standard;
    }

    public String getZh_hant_category_first() {
        return zh_hant_category_first;
    }

    public void setZh_hant_category_first(String zh_hant_category_first) {
        this.zh_hant_category_first = zh_hant_category_first;
    }

    public String getZh_hant_category_second() {
        return zh_hant_category_second;
    }

    public void setZh_hant_category_second(String zh_hant_category_second) {
        this.zh_hant_category_second = zh_hant_category_second;
    }

    public String getZh_hant_note() {
        return zh_hant_note;
    }

    public void setZh_hant_note(String zh_hant_note) {
        this.zh_hant_note = zh_hant_note;
    }

    public String getZh_hans_standard() {
        return zh_hans_standard;
    }

    public void setZh_hans_standard(String zh_hans_standard) {
        this.zh_hans_standard = zh_hans_standard;
    }

    public String getZh_hans_category_first() {
        return zh_hans_category_first;
    }

    public void setZh_hans_category_first(String zh_hans_category_first) {
        this.zh_hans_category_first = zh_hans_category_first;
    }

    public String getZh_hans_category_second() {
        return zh_hans_category_second;
    }

    public void setZh_hans_category_second(String zh_hans_category_second) {
        this.zh_hans_category_second = zh_hans_category_second;
    }

    public String getZh_hans_note() {
        return zh_hans_note;
    }

    public void setZh_hans_note(String zh_hans_note) {
        this.zh_hans_note = zh_hans_note;
    }

    public String getJa_standard() {
        return ja_standard;
    }

    public void setJa_standard(String ja_standard) {
        this.ja_standard = ja_standard;
    }

    public String getJa_category_first() {
        return ja_category_first;
    }

    public void setJa_category_first(String ja_category_first) {
        this.ja_category_first = ja_category_first;
    }

    public String getJa_category_second() {
        return ja_category_second;
    }

    public void setJa_category_second(String ja_category_second) {
        this.ja_category_second = ja_category_second;
    }

    public String getJa_note() {
        return ja_note;
    }

    public void setJa_note(String ja_note) {
        this.ja_note = ja_note;
    }

    public CreatedAtBean get_created_at() {
        return _created_at;
    }

    public void set_created_at(CreatedAtBean _created_at) {
        this._created_at = _created_at;
    }

    public UpdatedAtBean get_updated_at() {
        return _updated_at;
    }

    public void set_updated_at(UpdatedAtBean _updated_at) {
        this._updated_at = _updated_at;
    }

    /**
     * EN returns the base field. TW, CN and JP return zh_hant, zh_hans and ja respectively, unless
     * that text is null or empty, in which case they return the base field. For example, with
     * language CN and zh_hans_standard set to "", the result is getStandard(). A language matching
     * none of the cases falls through to the base field below.
     */
    public String getStandard(StandardLanguage language) {
        switch (language) {
            case EN:
                return getStandard();
            case TW:
                return TextUtils.isEmpty(getZh_hant_standard()) ? getStandard() : getZh_hant_standard();
            case CN:
                return TextUtils.isEmpty(getZh_hans_standard()) ? getStandard() : getZh_hans_standard();
            case JP:
                return TextUtils.isEmpty(getJa_standard()) ? getStandard() : getJa_standard();
        }

        return getStandard();
    }

    /**
     * This applies the same fallback rule as getStandard(StandardLanguage) to the first category
     * level.
     */
    public String getCategory_first(StandardLanguage language) {
        switch (language) {
            case EN:
                return getCategory_first();
            case TW:
                return TextUtils.isEmpty(getZh_hant_category_first()) ? getCategory_first() : getZh_hant_category_first();
            case CN:
                return TextUtils.isEmpty(getZh_hans_category_first()) ? getCategory_first() : getZh_hans_category_first();
            case JP:
                return TextUtils.isEmpty(getJa_category_first()) ? getCategory_first() : getJa_category_first();
        }
        return getCategory_first();
    }

    /**
     * This applies the same fallback rule to the second category level.
     */
    public String getCategory_second(StandardLanguage language) {
        switch (language) {
            case EN:
                return getCategory_second();
            case TW:
                return TextUtils.isEmpty(getZh_hant_category_second()) ? getCategory_second() : getZh_hant_category_second();
            case CN:
                return TextUtils.isEmpty(getZh_hans_category_second()) ? getCategory_second() : getZh_hans_category_second();
            case JP:
                return TextUtils.isEmpty(getJa_category_second()) ? getCategory_second() : getJa_category_second();
        }
        return getCategory_second();
    }

    /**
     * This applies the same fallback rule to the note. An empty translated note therefore shows
     * the base note, which may itself be null.
     */
    public String getNote(StandardLanguage language) {
        switch (language) {
            case EN:
                return getNote();
            case TW:
                return TextUtils.isEmpty(getZh_hant_note()) ? getNote() : getZh_hant_note();
            case CN:
                return TextUtils.isEmpty(getZh_hans_note()) ? getNote() : getZh_hans_note();
            case JP:
                return TextUtils.isEmpty(getJa_note()) ? getNote() : getJa_note();
        }
        return getNote();
    }

}
