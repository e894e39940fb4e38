/*
 * Lets an item expose a selected flag that callers can read and set.
 */
package com.pelnovo.lightingnavigator.android.model.entity;

public interface Selectable {
    public boolean isSelected();
    public void setSelected(boolean isSelected);
}
