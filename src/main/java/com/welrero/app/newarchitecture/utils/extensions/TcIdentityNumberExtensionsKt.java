package com.welrero.app.newarchitecture.utils.extensions;

import kotlin.text.StringsKt;

public final class TcIdentityNumberExtensionsKt {
    /**
     * Example: "12345678901" becomes "123456*****". Null or non-11-length input gives "".
     */
    public static final String maskedTcIdentityNumber(String identityNumber) {
        if (identityNumber == null || identityNumber.length() != 11) {
            return "";
        }
        // Keep the first six digits and mask the remaining five
        return StringsKt.replaceRange(identityNumber, 6, identityNumber.length(), StringsKt.repeat("*", 5)).toString();
    }
}
