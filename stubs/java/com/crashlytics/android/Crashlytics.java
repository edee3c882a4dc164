// Stand-in for Fabric Crashlytics: the Crashlytics kit (reports nothing).
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
