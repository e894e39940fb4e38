package com.pelnovo.lightingnavigator.android.domain.model;

import com.pelnovo.lightingnavigator.android.data.local.model.DistanceModel;

import java.util.Date;

/**
 * Project model interface
 */
public interface Project {
    /**
     * get project uuid
     * @return uuid
     */
    String getUUID();

    /**
     * get project name
     * @return name
     */
    String getName();

    /**
     * get the distance from the ground in the project
     * @return distance
     */
    DistanceModel getDistanceFromGround();

    /**
     * get the distance from the light source in the project
     * @return distance
     */
    DistanceModel getDistanceFromLightSource();

    /**
     * get photo0 in project
     * @return photo
     */
    byte[] getPhoto0();

    /**
     * get photo1 in project
     * @return photo
     */
    byte[] getPhoto1();

    /**
     * get photo2 in project
     * @return photo
     */
    byte[] getPhoto2();

    /**
     * get the date the project was last saved. The photos above are separate arrays, so a project
     * can have none, some or all three of them.
     */
    Date getSavedAt();
}
