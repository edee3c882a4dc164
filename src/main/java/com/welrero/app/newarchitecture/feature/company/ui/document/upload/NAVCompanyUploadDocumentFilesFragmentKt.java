/*
 * Public integer constants for the upload-files screen, each with a distinct value.
 */
package com.welrero.app.newarchitecture.feature.company.ui.document.upload;

public final class NAVCompanyUploadDocumentFilesFragmentKt {
   public static final int CAMERA = 0;
   public static final int GALLERY = 1;
   public static final int DOCUMENTS = 2;
   public static final int PDF_INTENT = 12;
   public static final int companyTaxInfoFromDocumentProcess = 4;
}
