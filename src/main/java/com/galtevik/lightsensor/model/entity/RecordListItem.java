/*
 * Package-private list-row contract for a record: identity, time, name, photo and pinning.
 */
package com.galtevik.lightsensor.model.entity;

import java.util.Calendar;

interface RecordListItem extends Pinnable {
    String getUUID();

    Calendar getCalendar();

    String getName();

    byte[] getPhoto();
}
