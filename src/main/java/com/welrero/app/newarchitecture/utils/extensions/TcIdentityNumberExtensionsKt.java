package com.welrero.app.newarchitecture.utils.extensions;

import kotlin.text.StringsKt;

public final class TcIdentityNumberExtensionsKt {
    /**
     * Example: "12345678901" becomes "123456*****". Null or non-11-length input gives "".
     */
    public static final String maskedTcIdentityNumber(String str) {
        if (str == null || str.length() != 11) {
            return "";
        }
        // Keep the first six digits and mask the remaining five
        return StringsKt.replaceRange(str, 6, str.length(), StringsKt.repeat("*", 5)).toString();
    }
}
