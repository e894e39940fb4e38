/*
 * Read-only contract for a saved project: its name, UUID, two distances, save time and three
 * photos as byte arrays.
 */
package com.galtevik.lightsensor.domain.model;

import com.galtevik.lightsensor.data.local.model.DistanceModel;

import java.util.Date;

public interface Project {
    String getName();
    String getUUID();
    DistanceModel getDistanceFromLightSource();
    DistanceModel getDistanceFromGround();
    Date getSavedAt();
    byte[] getPhoto0();
    byte[] getPhoto1();
    byte[] getPhoto2();
}
