/*
 * Read-only holder for a company's verification status: an int state with its title and
 * description, a profile fill rate, and hint texts with their colour strings. It is marked for
 * Parceler, whose wrapper fills these private fields by name, and it exposes only getters.
 */
package com.welrero.app.model.raw;

import org.parceler.Parcel;

@Parcel
public final class CompanyVerificationState {

    private String hintDescription;
    private String hintTitle;
    private String companyVerificationStateTitle;
    private int companyVerificationState;
    /**
     * Returned as stored. No range is enforced here.
     */
    private int profileFillRate;
    private String companyVerificationStateDescription;
    /**
     * Colours are kept as plain strings, and turning them into colour values is left to the
     * caller.
     */
    private String hintTitleColor;
    private String hintContentColor;
    public static final int $stable = 0;

    public final String getHintDescription() {
        return this.hintDescription;
    }

    public final String getHintTitle() {
        return this.hintTitle;
    }

    public final String getCompanyVerificationStateTitle() {
        return this.companyVerificationStateTitle;
    }

    public final int getCompanyVerificationState() {
        return this.companyVerificationState;
    }

    public final int getProfileFillRate() {
        return this.profileFillRate;
    }

    public final String getCompanyVerificationStateDescription() {
        return this.companyVerificationStateDescription;
    }

    public final String getHintTitleColor() {
        return hintTitleColor;
    }

    public final String getHintContentColor() {
        return hintContentColor;
    }
}
