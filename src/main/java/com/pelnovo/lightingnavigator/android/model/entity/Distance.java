package com.pelnovo.lightingnavigator.android.model.entity;

/**
 * A distance that can be read in both metric and imperial units.
 */
public interface Distance {
    /**
     * return distance in metric
     * @return metric distance
     */
    float getMetricDistance();

    /**
     * return distance in imperial
     * @return imperial distance
     */
    float getImperialDistance();

    /**
     * tells which unit system the distance belongs to
     */
    boolean isMetric();
}
