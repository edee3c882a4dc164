/*
 * Holds four int constants: CAMERA, GALLERY and DOCUMENTS take consecutive values from zero, and
 * PDF_INTENT has a separate value.
 */
package com.welrero.app.newarchitecture.feature.company.ui.document.edit;

public final class NAVCompanyEditDocumentFilesFragmentKt {
   public static final int CAMERA = 0;
   public static final int GALLERY = 1;
   public static final int DOCUMENTS = 2;
   public static final int PDF_INTENT = 12;
}
