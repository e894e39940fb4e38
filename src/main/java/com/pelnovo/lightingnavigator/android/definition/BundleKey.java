/*
 * Eleven plain enum constants with no fields or methods beyond the enum defaults.
 */
package com.pelnovo.lightingnavigator.android.definition;

public enum BundleKey {
    Measurement,
    UUID,
    TagType,
    Asset_URL,
    TagList,
    Title,
    FromSettingPage,
    Photo,
    Project,
    EditProject,
    RecordModel,
}
