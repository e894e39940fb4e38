/*
 * Package-private list-row contract for a project: identity, name, save time as a Calendar, three
 * photos and pinning.
 */
package com.galtevik.lightsensor.model.entity;

import java.util.Calendar;

interface ProjectListItem extends Pinnable {
    String getUUID();

    String getName();

    Calendar getCalendar();

    byte[] getPhoto0();
    byte[] getPhoto1();
    byte[] getPhoto2();
}
