/*
 * Integer codes for the fragment: CAMERA, GALLERY and DOCUMENTS are 0 to 2, and PDF_INTENT is 12.
 */
package com.welrero.app.newarchitecture.feature.company.ui.document.other;

public final class NAVCompanyOtherDocumentFilesFragmentKt {
    
    public static final int CAMERA = 0;
    
    public static final int GALLERY = 1;
    
    public static final int DOCUMENTS = 2;
    
    public static final int PDF_INTENT = 12;
}
