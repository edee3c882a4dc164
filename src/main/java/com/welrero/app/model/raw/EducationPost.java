/*
 * Immutable pair of an education level id and an education status id, both fixed in the
 * constructor and exposed only through getters.
 */
package com.welrero.app.model.raw;

public final class EducationPost {

    private final int educationLevelId;
    private final int educationStatusId;

    public EducationPost(int educationLevelId, int educationStatusId) {
        this.educationLevelId = educationLevelId;
        this.educationStatusId = educationStatusId;
    }

    public int getEducationLevelId() {
        return educationLevelId;
    }

    public int getEducationStatusId() {
        return educationStatusId;
    }
}
