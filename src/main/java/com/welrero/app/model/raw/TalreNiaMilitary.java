/*
 * Plain holder of three public fields with getters and setters. The Parceler @Parcel annotation
 * pairs it with TalreNiaMilitary$$Parcelable, which reads and writes these fields directly instead
 * of going through the accessors.
 */
package com.welrero.app.model.raw;

import org.parceler.Parcel;

@Parcel
public class TalreNiaMilitary {
    public int militaryStatusId;

    public String militaryStatusText;

    public int candidateId;

    public TalreNiaMilitary() {
    }

    /**
     * Sets only the status id, leaving the text null and the candidate id 0.
     */
    public TalreNiaMilitary(int militaryStatusId) {
        this.militaryStatusId = militaryStatusId;
    }

    public int getCandidateId() {
        return candidateId;
    }

    public int getMilitaryStatusId() {
        return militaryStatusId;
    }

    public String getMilitaryStatusText() {
        return militaryStatusText;
    }

    public void setCandidateId(int candidateId) {
        this.candidateId = candidateId;
    }

    public void setMilitaryStatusId(int militaryStatusId) {
        this.militaryStatusId = militaryStatusId;
    }

    public void setMilitaryStatusText(String militaryStatusText) {
        this.militaryStatusText = militaryStatusText;
    }
}
