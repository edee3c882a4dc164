package com.welrero.app.model.raw;

import org.parceler.Parcel;

/**
 * Serialized through TalreNiaPopularPosition$$Parcelable, which refers to these fields by their
 * names as strings. Renaming a field here requires the same change in those strings.
 */
@Parcel
public final class TalreNiaPopularPosition {
    public static final int $stable = 8;
    private int positionId;
    private String positionName;
    private Integer positionServiceCategoryId;

    public final int getPositionId() {
        return this.positionId;
    }

    public final String getPositionName() {
        return this.positionName;
    }

    public final Integer getPositionServiceCategoryId() {
        return this.positionServiceCategoryId;
    }

    public final void setPositionId(int positionId) {
        this.positionId = positionId;
    }

    public final void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public final void setPositionServiceCategoryId(Integer positionServiceCategoryId) {
        this.positionServiceCategoryId = positionServiceCategoryId;
    }
}
