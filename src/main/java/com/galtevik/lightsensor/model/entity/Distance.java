/*
 * A distance readable in metric or imperial form, flagged by isMetric.
 */
package com.galtevik.lightsensor.model.entity;

public interface Distance {
    boolean isMetric();
    float getMetricDistance();
    float getImperialDistance();
}
