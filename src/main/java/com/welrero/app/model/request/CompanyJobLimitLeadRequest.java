/*
 * Carries one source page, held as a string, that stays null until it is set.
 */
package com.welrero.app.model.request;

public final class CompanyJobLimitLeadRequest {
    private String sourcePage;

    public final String getSourcePage() {
        return this.sourcePage;
    }

    public final void setSourcePage(String sourcePage) {
        this.sourcePage = sourcePage;
    }
}
