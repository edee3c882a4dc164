// Stand-in for Adjust's OAID plugin: AdjustOaid (no OAID provider, i.e. no Huawei/MSA service, exists here, so there is nothing to read).
package com.adjust.sdk.oaid;

import android.content.Context;

public final class AdjustOaid {
    private AdjustOaid() {
    }

    public static void readOaid(Context context) {
    }
}
