/*
 * Contract for items that can be marked selected or unselected.
 */
package com.galtevik.lightsensor.model.entity;

public interface Selectable {
    boolean isSelected();
    void setSelected(boolean select);
}
