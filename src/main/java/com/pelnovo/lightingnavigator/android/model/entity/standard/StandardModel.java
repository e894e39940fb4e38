/*
 * Holds one lighting standard entry as a Realm object: an id, a name, two category levels and a
 * note in a base language with Traditional Chinese, Simplified Chinese and Japanese columns, plus
 * the numeric values cct, ra, lux, r9, sdcm and u0. Each public getter and setter goes through a
 * matching realmGet$/realmSet$ accessor, so a RealmObjectProxy subclass can take over storage.
 * Numeric values start at the INVALID_VALUE sentinel. The language-keyed getters fall back to the
 * base column when a translation is empty, and getLUXWithUnit formats lux in the unit stored in
 * Hawk preferences.
 */
package com.pelnovo.lightingnavigator.android.model.entity.standard;

import android.content.res.Resources;
import android.text.TextUtils;

import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.definition.PreferenceKey;
import com.pelnovo.lightingnavigator.android.definition.StandardLanguage;
import com.pelnovo.lightingnavigator.android.util.MetricImperialUtil;
import com.orhanobut.hawk.Hawk;

import io.realm.RealmObject;
import io.realm.StandardModelRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.text.NumberFormat;

public class StandardModel extends RealmObject implements StandardModelRealmProxyInterface {
    /**
     * Sentinel for a numeric value that has not been set; the constructor writes it into cct, ra,
     * lux, r9 and sdcm, and getR9/getSdcm return it for a missing text value.
     */
    public static final int INVALID_VALUE = -9999;
    /**
     * Text form of INVALID_VALUE, used as the starting u0 because u0 is stored and returned as
     * text.
     */
    public static final String INVALID_VALUE_STR = "-9999";
    /**
     * Realm primary key, so each stored StandardModel needs a distinct _id.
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
     * r9 and sdcm are stored as text but exposed as ints through getR9/setR9 and getSdcm/setSdcm.
     */
    private String r9;
    private String sdcm;
    /**
     * u0 is kept as text and returned unparsed by getU0, unlike r9 and sdcm.
     */
    private String u0;
    private String note;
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
    /**
     * Linked Realm objects holding the creation and update dates as text.
     */
    private CreatedAtBean _created_at;
    private UpdatedAtBean _updated_at;

    public StandardModel() {
        // The proxy context is injected before the setters below run, because those setters write
        // through realmSet$ accessors that a RealmObjectProxy subclass handles.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setCct(INVALID_VALUE);
        setRa(INVALID_VALUE);
        setLux(INVALID_VALUE);
        // setR9 and setSdcm store String.valueOf(-9999), which is "-9999", so getR9/getSdcm parse
        // it back to INVALID_VALUE.
        setR9(INVALID_VALUE);
        setSdcm(INVALID_VALUE);
        // Written through realmSet$u0 rather than setU0, because setU0 takes a float and
        // String.valueOf(-9999f) gives "-9999.0", not INVALID_VALUE_STR.
        realmSet$u0(INVALID_VALUE_STR);
    }

    public String get_id() {
        return realmGet$_id();
    }

    public void set_id(String _id) { realmSet$_id(_id); }

    public String getStandard() {
        return realmGet$standard();
    }

    public void setStandard(String standard) {
        realmSet$standard(standard);
    }

    public String getCategory_first() {
        return realmGet$category_first();
    }

    public void setCategory_first(String category_first) {
        realmSet$category_first(category_first);
    }

    public String getCategory_second() {
        return realmGet$category_second();
    }

    public void setCategory_second(String category_second) {
        realmSet$category_second(category_second);
    }

    public int getCct() {
        return realmGet$cct();
    }

    public void setCct(int cct) {
        realmSet$cct(cct);
    }

    public int getRa() {
        return realmGet$ra();
    }

    public void setRa(int ra) {
        realmSet$ra(ra);
    }

    public int getLux() {
        return realmGet$lux();
    }

    public void setLux(int lux) {
        realmSet$lux(lux);
    }

    /**
     * A null or empty stored string yields INVALID_VALUE; otherwise the text is parsed, so "12"
     * gives 12, and text that is not an integer makes Integer.parseInt throw
     * NumberFormatException.
     */
    public int getR9() {
        return (realmGet$r9() != null && realmGet$r9().length() != 0) ? Integer.parseInt(realmGet$r9()) : INVALID_VALUE;
    }

    /**
     * Stores the decimal text of the int, e.g. 15 becomes "15", which getR9 parses back to 15.
     */
    public void setR9(int r9) {
        realmSet$r9(String.valueOf(r9));
    }

    /**
     * Same rule as getR9: null or empty gives INVALID_VALUE, otherwise the stored text is parsed
     * as an int.
     */
    public int getSdcm() {
        return realmGet$sdcm() != null && realmGet$sdcm().length() != 0 ? Integer.parseInt(realmGet$sdcm()) : INVALID_VALUE;
    }

    public void setSdcm(int sdcm) {
        realmSet$sdcm(String.valueOf(sdcm));
    }

    /**
     * Returns the raw stored text, so an unset value reads as INVALID_VALUE_STR rather than being
     * parsed or checked.
     */
    public String getU0() {
        return realmGet$u0();
    }

    /**
     * Stores String.valueOf(float), so 0.6f becomes "0.6" and 1f becomes "1.0"; the text getU0
     * later returns is in this form.
     */
    public void setU0(float u0) {
        realmSet$u0(String.valueOf(u0));
    }

    /**
     * Formats lux with a unit label from resources, in metric or imperial depending on the stored
     * preference; an unset lux of INVALID_VALUE is formatted like any other number.
     */
    public String getLUXWithUnit(Resources res) {
        float lxValue = getLux();
        // Uses the default locale's number format with zero to one fraction digits, so 500 prints
        // as "500" and 46.72 as "46.7"; grouping separators follow the locale, e.g. "1,500" in
        // English.
        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        numberFormat.setMinimumFractionDigits(0);
        numberFormat.setMaximumFractionDigits(1);
        // Hawk returns the default 0 when no unit preference is stored, and
        // MetricImperialUtil.UNIT.valueOf maps that int to a unit constant.
        int unit = Hawk.get(PreferenceKey.UNIT.name(), 0);
        MetricImperialUtil.UNIT uint = MetricImperialUtil.UNIT.valueOf(unit);
        switch (uint) {
            case METRIC:
                return numberFormat.format(lxValue) + " " + res.getString(R.string.unit_metric);
            case IMPERIAL:
                // In the imperial case the lux value is passed through
                // MetricImperialUtil.convertMetricToImperial with flag true before formatting, and
                // is labelled with R.string.unit_imperial.
                float ccValue = MetricImperialUtil.convertMetricToImperial(lxValue, true);
                return numberFormat.format(ccValue) + " " + res.getString(R.string.unit_imperial);
        }
        // Reached only when the resolved unit matches neither case, giving an empty string with no
        // number or label.
        return "";
    }

    public String getNote() {
        return realmGet$note();
    }

    public void setNote(String note) {
        realmSet$note(note);
    }

    public String getZh_hant_standard() {
        return realmGet$zh_hant_standard();
    }

    public void setZh_hant_standard(String zh_hant_standard) {
        realmSet$zh_hant_standard(zh_hant_standard);
    }

    public String getZh_hant_category_first() {
        return realmGet$zh_hant_category_first();
    }

    public void setZh_hant_category_first(String zh_hant_category_first) {
        realmSet$zh_hant_category_first(zh_hant_category_first);
    }

    public String getZh_hant_category_second() {
        return realmGet$zh_hant_category_second();
    }

    public void setZh_hant_category_second(String zh_hant_category_second) {
        realmSet$zh_hant_category_second(zh_hant_category_second);
    }

    public String getZh_hant_note() {
        return realmGet$zh_hant_note();
    }

    public void setZh_hant_note(String zh_hant_note) {
        realmSet$zh_hant_note(zh_hant_note);
    }

    public String getZh_hans_standard() {
        return realmGet$zh_hans_standard();
    }

    public void setZh_hans_standard(String zh_hans_standard) {
        realmSet$zh_hans_standard(zh_hans_standard);
    }

    public String getZh_hans_category_first() {
        return realmGet$zh_hans_category_first();
    }

    public void setZh_hans_category_first(String zh_hans_category_first) {
        realmSet$zh_hans_category_first(zh_hans_category_first);
    }

    public String getZh_hans_category_second() {
        return realmGet$zh_hans_category_second();
    }

    public void setZh_hans_category_second(String zh_hans_category_second) {
        realmSet$zh_hans_category_second(zh_hans_category_second);
    }

    public String getZh_hans_note() {
        return realmGet$zh_hans_note();
    }

    public void setZh_hans_note(String zh_hans_note) {
        realmSet$zh_hans_note(zh_hans_note);
    }

    public String getJa_standard() {
        return realmGet$ja_standard();
    }

    public void setJa_standard(String ja_standard) {
        realmSet$ja_standard(ja_standard);
    }

    public String getJa_category_first() {
        return realmGet$ja_category_first();
    }

    public void setJa_category_first(String ja_category_first) {
        realmSet$ja_category_first(ja_category_first);
    }

    public String getJa_category_second() {
        return realmGet$ja_category_second();
    }

    public void setJa_category_second(String ja_category_second) {
        realmSet$ja_category_second(ja_category_second);
    }

    public String getJa_note() {
        return realmGet$ja_note();
    }

    public void setJa_note(String ja_note) {
        realmSet$ja_note(ja_note);
    }

    public CreatedAtBean get_created_at() {
        return realmGet$_created_at();
    }

    public void set_created_at(CreatedAtBean _created_at) {
        realmSet$_created_at(_created_at);
    }

    public UpdatedAtBean get_updated_at() {
        return realmGet$_updated_at();
    }

    public void set_updated_at(UpdatedAtBean _updated_at) {
        realmSet$_updated_at(_updated_at);
    }

    /**
     * Picks the standard name for the language: EN gives the base column, and TW, CN and JP give
     * the zh_hant, zh_hans and ja columns, each falling back to the base name when that column is
     * null or empty. A null language throws NullPointerException at the enum switch.
     */
    public String getStandard(StandardLanguage language) {
        switch (language) {
            case EN:
                return realmGet$standard();
            case TW:
                return TextUtils.isEmpty(realmGet$zh_hant_standard()) ? realmGet$standard() : realmGet$zh_hant_standard();
            case CN:
                return TextUtils.isEmpty(realmGet$zh_hans_standard()) ? realmGet$standard() : realmGet$zh_hans_standard();
            case JP:
                return TextUtils.isEmpty(realmGet$ja_standard()) ? realmGet$standard() : realmGet$ja_standard();
        }

        // Any StandardLanguage constant without a case above also gets the base column.
        return realmGet$standard();
    }

    /**
     * Same selection and fallback as getStandard(StandardLanguage), applied to the first category
     * level; e.g. JP with an empty ja_category_first returns category_first.
     */
    public String getCategory_first(StandardLanguage language) {
        switch (language) {
            case EN:
                return realmGet$category_first();
            case TW:
                return TextUtils.isEmpty(realmGet$zh_hant_category_first()) ? realmGet$category_first() : realmGet$zh_hant_category_first();
            case CN:
                return TextUtils.isEmpty(realmGet$zh_hans_category_first()) ? realmGet$category_first() : realmGet$zh_hans_category_first();
            case JP:
                return TextUtils.isEmpty(realmGet$ja_category_first()) ? realmGet$category_first() : realmGet$ja_category_first();
        }

        return realmGet$category_first();
    }

    /**
     * Same selection and fallback as getStandard(StandardLanguage), applied to the second category
     * level.
     */
    public String getCategory_second(StandardLanguage language) {
        switch (language) {
            case EN:
                return realmGet$category_second();
            case TW:
                return TextUtils.isEmpty(realmGet$zh_hant_category_second()) ? realmGet$category_second() : realmGet$zh_hant_category_second();
            case CN:
                return TextUtils.isEmpty(realmGet$zh_hans_category_second()) ? realmGet$category_second() : realmGet$zh_hans_category_second();
            case JP:
                return TextUtils.isEmpty(realmGet$ja_category_second()) ? realmGet$category_second() : realmGet$ja_category_second();
        }

        return realmGet$category_second();
    }

    /**
     * Same selection and fallback as getStandard(StandardLanguage), applied to the note; a base
     * note that is itself null is returned as null.
     */
    public String getNote(StandardLanguage language) {
        switch (language) {
            case EN:
                return realmGet$note();
            case TW:
                return TextUtils.isEmpty(realmGet$zh_hant_note()) ? realmGet$note() : realmGet$zh_hant_note();
            case CN:
                return TextUtils.isEmpty(realmGet$zh_hans_note()) ? realmGet$note() : realmGet$zh_hans_note();
            case JP:
                return TextUtils.isEmpty(realmGet$ja_note()) ? realmGet$note() : realmGet$ja_note();
        }

        return realmGet$note();
    }

    /**
     * From here to the end are the realmGet$/realmSet$ accessors declared by
     * StandardModelRealmProxyInterface; on a plain instance they read and write the fields
     * directly.
     */
    @Override
    public CreatedAtBean realmGet$_created_at() {
        return _created_at;
    }

    @Override
    public String realmGet$_id() {
        return _id;
    }

    @Override
    public UpdatedAtBean realmGet$_updated_at() {
        return _updated_at;
    }

    @Override
    public String realmGet$category_first() {
        return category_first;
    }

    @Override
    public String realmGet$category_second() {
        return category_second;
    }

    @Override
    public int realmGet$cct() {
        return cct;
    }

    @Override
    public String realmGet$ja_category_first() {
        return ja_category_first;
    }

    @Override
    public String realmGet$ja_category_second() {
        return ja_category_second;
    }

    @Override
    public String realmGet$ja_note() {
        return ja_note;
    }

    @Override
    public String realmGet$ja_standard() {
        return ja_standard;
    }

    @Override
    public int realmGet$lux() {
        return lux;
    }

    @Override
    public String realmGet$note() {
        return note;
    }

    @Override
    public String realmGet$r9() {
        return r9;
    }

    @Override
    public int realmGet$ra() {
        return ra;
    }

    @Override
    public String realmGet$sdcm() {
        return sdcm;
    }

    @Override
    public String realmGet$standard() {
        return standard;
    }

    @Override
    public String realmGet$u0() {
        return u0;
    }

    @Override
    public String realmGet$zh_hans_category_first() {
        return zh_hans_category_first;
    }

    @Override
    public String realmGet$zh_hans_category_second() {
        return zh_hans_category_second;
    }

    @Override
    public String realmGet$zh_hans_note() {
        return zh_hans_note;
    }

    @Override
    public String realmGet$zh_hans_standard() {
        return zh_hans_standard;
    }

    @Override
    public String realmGet$zh_hant_category_first() {
        return zh_hant_category_first;
    }

    @Override
    public String realmGet$zh_hant_category_second() {
        return zh_hant_category_second;
    }

    @Override
    public String realmGet$zh_hant_note() {
        return zh_hant_note;
    }

    @Override
    public String realmGet$zh_hant_standard() {
        return zh_hant_standard;
    }

    /**
     * The setters assign the given value unchanged, with no null or sentinel check, so any
     * translation, note or link can be cleared by passing null.
     */
    @Override
    public void realmSet$_created_at(CreatedAtBean _created_at) {
        this._created_at = _created_at;
    }

    @Override
    public void realmSet$_id(String _id) {
        this._id = _id;
    }

    @Override
    public void realmSet$_updated_at(UpdatedAtBean _updated_at) {
        this._updated_at = _updated_at;
    }

    @Override
    public void realmSet$category_first(String category_first) {
        this.category_first = category_first;
    }

    @Override
    public void realmSet$category_second(String category_second) {
        this.category_second = category_second;
    }

    @Override
    public void realmSet$cct(int cct) {
        this.cct = cct;
    }

    @Override
    public void realmSet$ja_category_first(String ja_category_first) {
        this.ja_category_first = ja_category_first;
    }

    @Override
    public void realmSet$ja_category_second(String ja_category_second) {
        this.ja_category_second = ja_category_second;
    }

    @Override
    public void realmSet$ja_note(String ja_note) {
        this.ja_note = ja_note;
    }

    @Override
    public void realmSet$ja_standard(String ja_standard) {
        this.ja_standard = ja_standard;
    }

    @Override
    public void realmSet$lux(int lux) {
        this.lux = lux;
    }

    @Override
    public void realmSet$note(String note) {
        this.note = note;
    }

    @Override
    public void realmSet$r9(String r9) {
        this.r9 = r9;
    }

    @Override
    public void realmSet$ra(int ra) {
        this.ra = ra;
    }

    @Override
    public void realmSet$sdcm(String sdcm) {
        this.sdcm = sdcm;
    }

    @Override
    public void realmSet$standard(String standard) {
        this.standard = standard;
    }

    @Override
    public void realmSet$u0(String u0) {
        this.u0 = u0;
    }

    @Override
    public void realmSet$zh_hans_category_first(String zh_hans_category_first) {
        this.zh_hans_category_first = zh_hans_category_first;
    }

    @Override
    public void realmSet$zh_hans_category_second(String zh_hans_category_second) {
        this.zh_hans_category_second = zh_hans_category_second;
    }

    @Override
    public void realmSet$zh_hans_note(String zh_hans_note) {
        this.zh_hans_note = zh_hans_note;
    }

    @Override
    public void realmSet$zh_hans_standard(String zh_hans_standard) {
        this.zh_hans_standard = zh_hans_standard;
    }

    @Override
    public void realmSet$zh_hant_category_first(String zh_hant_category_first) {
        this.zh_hant_category_first = zh_hant_category_first;
    }

    @Override
    public void realmSet$zh_hant_category_second(String zh_hant_category_second) {
        this.zh_hant_category_second = zh_hant_category_second;
    }

    @Override
    public void realmSet$zh_hant_note(String zh_hant_note) {
        this.zh_hant_note = zh_hant_note;
    }

    @Override
    public void realmSet$zh_hant_standard(String zh_hant_standard) {
        this.zh_hant_standard = zh_hant_standard;
    }
}
