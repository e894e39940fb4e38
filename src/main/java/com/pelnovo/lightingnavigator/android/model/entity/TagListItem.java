/*
 * A named tag row that carries both a pinned flag and a selected flag.
 */
package com.pelnovo.lightingnavigator.android.model.entity;

public interface TagListItem extends Pinnable, Selectable {
    String getName();
}
