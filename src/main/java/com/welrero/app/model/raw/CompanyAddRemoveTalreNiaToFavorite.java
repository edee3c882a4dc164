/*
 * Holds only an application id, set once in the constructor, with no getter.
 */
package com.welrero.app.model.raw;

public class CompanyAddRemoveTalreNiaToFavorite {
    String applicationId;

    public CompanyAddRemoveTalreNiaToFavorite(String applicationId) {
        this.applicationId = applicationId;
    }
}
