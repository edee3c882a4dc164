/*
 * Parcelable contract for a menu entry with an id, an image given as a resource id or URL, titles,
 * a selection state and a child list of T for submenus.
 */
package com.welrero.app.newarchitecture.core.ui.fromspace;

import android.os.Parcelable;

import java.util.List;

public interface IOExpandableItemInterface<T> extends Parcelable {

    String getId();

    int getImageResId();

    String getImageUrl();

    boolean isSelectable();

    boolean isSelected();

    void setSelected(boolean value);

    String getTitle();

    String getSubtitle();

    List<T> getSubMenuList();
}
