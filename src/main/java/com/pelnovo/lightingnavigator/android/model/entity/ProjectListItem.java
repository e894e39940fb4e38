/*
 * Read-only project row for lists: identity, name, three photos and save time, plus pinning.
 */
package com.pelnovo.lightingnavigator.android.model.entity;

import java.util.Calendar;

interface ProjectListItem extends Pinnable {
    String getUUID();

    String getName();

    byte[] getPhoto0();

    byte[] getPhoto1();

    byte[] getPhoto2();

    Calendar getCalendar();
}
