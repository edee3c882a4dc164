/*
 * Lombok getters and setters for a nullable candidate account id and a nullable profile detail
 * question type.
 */
package com.welrero.app.model.response;

import androidx.annotation.Nullable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public final class CompanyAskDetailFromCandidateResponseModel {
    public static final int $stable = 8;

    @Nullable
    private Integer candidateAccountId;

    @Nullable
    private String candidateProfileDetailQuestionType;
}
