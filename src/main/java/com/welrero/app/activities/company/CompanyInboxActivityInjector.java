/*
 * Declares one method that receives a CompanyInboxActivity instance for injection.
 */
package com.welrero.app.activities.company;

public interface CompanyInboxActivityInjector {
    void injectCompanyInboxActivity(CompanyInboxActivity inboxActivity);
}
