/*
 * Holds one private string constant, KEY_COMMON_AGREEMENT, whose value is its own name.
 */
package com.welrero.app.newarchitecture.feature.common.ui.agreement;

public final class CommonAgreementFragmentNewKt {
   private static final String KEY_COMMON_AGREEMENT = "KEY_COMMON_AGREEMENT";
}
