/*
 * String constants for the company document screen. Each value equals its own name, so the six
 * keys are distinct from one another.
 */
package com.welrero.app.newarchitecture.feature.company.ui.document.main;

public final class NAVCompanyDocumentActivityKt {
    public static final String FROM_JOB_CREATE = "FROM_JOB_CREATE";
    public static final String IS_READ_ONLY = "IS_READ_ONLY";
    public static final String FROM_APPLICANTS = "FROM_APPLICANTS";
    public static final String IS_WAITING_APPROVAL = "IS_WAITING_APPROVAL";
    public static final String CHECK_DOCUMENT = "CHECK_DOCUMENT";
    public static final String SHOULD_UPLOAD_DOCUMENT = "SHOULD_UPLOAD_DOCUMENT";
}
