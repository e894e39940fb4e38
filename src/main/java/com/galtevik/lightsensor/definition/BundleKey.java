/*
 * Eleven enum constants with no fields or methods; only their names and order carry meaning.
 */
package com.galtevik.lightsensor.definition;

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
