/*
 * Lombok generates the getter and setter for the candidate id and the image URL.
 */
package com.welrero.app.model.response;

import androidx.annotation.Nullable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public final class CandidateProfileImageResponse {
    public static final int $stable = 8;
    private int candidateId;

    /**
     * Starts as an empty string, but the setter can still store null.
     */
    @Nullable
    private String imageUrl = "";
}
