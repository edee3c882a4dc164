/*
 * Holds the list of popular positions from a response; @Parcel marks it for Parceler, whose
 * TalreNiaPopularPositionsResponse$$Parcelable wrapper reads and writes the list.
 */
package com.welrero.app.model.response;

import com.welrero.app.model.raw.TalreNiaPopularPosition;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public final class TalreNiaPopularPositionsResponse {
    /**
     * The wrapper finds this field by the name popularPositionResponseList, so a rename must be
     * made there too.
     */
    private List<TalreNiaPopularPosition> popularPositionResponseList;

    public final List<TalreNiaPopularPosition> getPopularPositionResponseList() {
        return popularPositionResponseList;
    }

    public final void setPopularPositionResponseList(List<TalreNiaPopularPosition> list) {
        this.popularPositionResponseList = list;
    }
}
