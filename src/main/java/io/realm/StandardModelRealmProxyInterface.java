/*
 * Declares the accessors for each stored field of a standard entry: one getter and one setter per
 * field, named realmGet$ or realmSet$ followed by the field name, with both halves of a pair
 * sharing one type. When a field is added, renamed or retyped, both halves must change together.
 */
package io.realm;

/**
 * Standard accessors. cct, ra and lux are ints and cannot be null; r9, sdcm and u0 are kept as
 * strings. _created_at and _updated_at each link one date bean.
 */
public interface StandardModelRealmProxyInterface {
    /**
     * _id is held as a String, like all the text fields here.
     */
    public String realmGet$_id();
    public void realmSet$_id(String value);
    public String realmGet$standard();
    public void realmSet$standard(String value);
    public String realmGet$category_first();
    public void realmSet$category_first(String value);
    public String realmGet$category_second();
    public void realmSet$category_second(String value);
    /**
     * cct, ra and lux are the only int fields; their setters take a plain int, so no value marks
     * one as unset.
     */
    public int realmGet$cct();
    public void realmSet$cct(int value);
    public int realmGet$ra();
    public void realmSet$ra(int value);
    public int realmGet$lux();
    public void realmSet$lux(int value);
    /**
     * r9 is a String while ra above is an int, so code that uses both indices reads them in
     * different ways.
     */
    public String realmGet$r9();
    public void realmSet$r9(String value);
    public String realmGet$sdcm();
    public void realmSet$sdcm(String value);
    public String realmGet$u0();
    public void realmSet$u0(String value);
    public String realmGet$note();
    public void realmSet$note(String value);
    /**
     * From here, the four text fields standard, category_first, category_second and note repeat
     * under each of the prefixes zh_hant_, zh_hans_ and ja_, which makes twelve pairs in all.
     */
    public String realmGet$zh_hant_standard();
    public void realmSet$zh_hant_standard(String value);
    public String realmGet$zh_hant_category_first();
    public void realmSet$zh_hant_category_first(String value);
    public String realmGet$zh_hant_category_second();
    public void realmSet$zh_hant_category_second(String value);
    public String realmGet$zh_hant_note();
    public void realmSet$zh_hant_note(String value);
    public String realmGet$zh_hans_standard();
    public void realmSet$zh_hans_standard(String value);
    public String realmGet$zh_hans_category_first();
    public void realmSet$zh_hans_category_first(String value);
    public String realmGet$zh_hans_category_second();
    public void realmSet$zh_hans_category_second(String value);
    public String realmGet$zh_hans_note();
    public void realmSet$zh_hans_note(String value);
    public String realmGet$ja_standard();
    public void realmSet$ja_standard(String value);
    public String realmGet$ja_category_first();
    public void realmSet$ja_category_first(String value);
    public String realmGet$ja_category_second();
    public void realmSet$ja_category_second(String value);
    public String realmGet$ja_note();
    public void realmSet$ja_note(String value);
    /**
     * The two link fields hold model objects from the entity package, not strings.
     */
    public com.pelnovo.lightingnavigator.android.model.entity.standard.CreatedAtBean realmGet$_created_at();
    public void realmSet$_created_at(com.pelnovo.lightingnavigator.android.model.entity.standard.CreatedAtBean value);
    public com.pelnovo.lightingnavigator.android.model.entity.standard.UpdatedAtBean realmGet$_updated_at();
    public void realmSet$_updated_at(com.pelnovo.lightingnavigator.android.model.entity.standard.UpdatedAtBean value);
}
