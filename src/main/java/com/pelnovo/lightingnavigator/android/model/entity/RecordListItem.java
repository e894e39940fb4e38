/*
 * Read-only record row for lists: identity, save time, name and one photo, plus pinning.
 */
package com.pelnovo.lightingnavigator.android.model.entity;

import java.util.Calendar;

interface RecordListItem extends Pinnable {
    String getUUID();

    Calendar getCalendar();

    String getName();

    byte[] getPhoto();
}
