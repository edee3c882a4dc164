// Stand-in for the Dengage SDK: util.DengageLifecycleTracker (the stand-in shows no in-app messages, so it tracks nothing).
package com.dengage.sdk.util

import android.app.Activity
import android.app.Application
import android.os.Bundle

class DengageLifecycleTracker : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
