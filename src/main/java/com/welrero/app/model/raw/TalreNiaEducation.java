/*
 * Holds one education entry: an id and text for the entry itself, plus an id and text each for its
 * level and its status, with a getter and setter for every field.
 */
package com.welrero.app.model.raw;

import org.parceler.Parcel;

/**
 * The fields are package-private so TalreNiaEducation$$Parcelable can assign them directly.
 * candidateEducationId is a String, while the level and status ids are ints.
 */
@Parcel
public class TalreNiaEducation {
    String candidateEducationId;
    String candidateEducationText;
    /**
     * The level and status ids default to 0 when never set, while the texts default to null, and
     * both defaults are parceled as they stand.
     */
    int educationLevelId;
    String educationLevelText;
    int educationStatusId;
    String educationStatusText;

    public String getCandidateEducationId() {
        return this.candidateEducationId;
    }

    public String getCandidateEducationText() {
        return this.candidateEducationText;
    }

    public int getEducationLevelId() {
        return this.educationLevelId;
    }

    public String getEducationLevelText() {
        return this.educationLevelText;
    }

    public int getEducationStatusId() {
        return this.educationStatusId;
    }

    public String getEducationStatusText() {
        return this.educationStatusText;
    }

    public void setCandidateEducationId(String candidateEducationId) {
        this.candidateEducationId = candidateEducationId;
    }

    public void setCandidateEducationText(String candidateEducationText) {
        this.candidateEducationText = candidateEducationText;
    }

    public void setEducationLevelId(int educationLevelId) {
        this.educationLevelId = educationLevelId;
    }

    public void setEducationLevelText(String educationLevelText) {
        this.educationLevelText = educationLevelText;
    }

    public void setEducationStatusId(int educationStatusId) {
        this.educationStatusId = educationStatusId;
    }

    public void setEducationStatusText(String educationStatusText) {
        this.educationStatusText = educationStatusText;
    }
}
