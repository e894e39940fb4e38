/*
 * Tag list-row contract that combines pinning and selection with a display name; the overrides
 * only redeclare inherited methods.
 */
package com.galtevik.lightsensor.model.entity;

public interface TagListItem extends Pinnable, Selectable {
    @Override
    boolean isPinned();

    @Override
    void setPinned(boolean pinned);

    String getName();

    @Override
    boolean isSelected();

    @Override
    void setSelected(boolean select);
}
