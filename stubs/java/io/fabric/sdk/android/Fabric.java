// Stand-in for Fabric: Fabric.with (the Fabric service is gone; nothing is started and nothing is sent).
package io.fabric.sdk.android;

import android.content.Context;

public final class Fabric {
    private Fabric() {
    }

    public static void with(Context context, Kit... kits) {
    }
}
