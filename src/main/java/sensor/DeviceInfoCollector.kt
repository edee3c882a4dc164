/*
 * Builds one DeviceInfo per collect call from system services, Build constants, display metrics,
 * file checks and the sticky battery broadcast. Reads that depend on services or permissions go
 * through safe. A refused value therefore becomes null or a default instead of aborting the
 * snapshot. The touch samples passed to the constructor are included only when the settings allow
 * it.
 */
package sensor

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.os.SystemClock
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.WindowManager
import app.network.getNetworkType
import java.io.File
import java.util.TimeZone

/**
 * Reads the device values a report carries. [touches] are the touch samples recorded since the
 * last report, or null for none.
 */
class DeviceInfoCollector(private val touches: List<Any>?, private val settings: DeviceInfoSettings) {

    fun collect(application: Application): DeviceInfo {
        val metrics = application.resources.displayMetrics
        val configuration = application.resources.configuration
        // getMemoryInfo fills this object in place. If the activity service is missing, it stays
        // zeroed and ramMb becomes 0.
        val memory = ActivityManager.MemoryInfo()
        (application.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.getMemoryInfo(memory)
        // These sizes are for the data partition. They are read outside safe, so a StatFs failure
        // propagates out of collect.
        val stat = StatFs(Environment.getDataDirectory().path)
        // Failed reads give these defaults: signalStrength -1, screenRotation 0, deviceBootId
        // empty. Byte counts are divided by MB; for example, a totalMem of 4294967296 gives ramMb
        // 4096. touchEvents is empty when collectTouches is false or no touches were passed.
        // headings is always empty, sensorOrientation is always null, and pixelRatio repeats
        // density.
        return DeviceInfo(
            deviceId = safe { Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID) },
            label = Build.DISPLAY,
            osVersion = Build.VERSION.RELEASE ?: "",
            screenWidth = metrics.widthPixels,
            screenHeight = metrics.heightPixels,
            density = metrics.density,
            timezone = TimeZone.getDefault().id,
            signalStrength = safe { telephony(application)?.signalStrength?.level } ?: -1,
            hardware = Build.HARDWARE ?: "",
            deviceModel = Build.MODEL ?: "",
            manufacturer = Build.MANUFACTURER ?: "",
            brand = Build.BRAND ?: "",
            uptimeMs = SystemClock.elapsedRealtime(),
            screenRotation = safe {
                // Display.rotation is a Surface.ROTATION_* constant from 0 to 3, not degrees.
                @Suppress("DEPRECATION")
                (application.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.rotation
            } ?: 0,
            orientation = configuration.orientation,
            pixelRatio = metrics.density,
            fontScale = configuration.fontScale,
            ramMb = memory.totalMem / MB,
            storageMb = stat.totalBytes / MB,
            freeStorageMb = stat.availableBytes / MB,
            isRooted = ROOT_PATHS.any { File(it).exists() },
            isEmulator = Build.FINGERPRINT.startsWith("generic") || Build.HARDWARE.contains("goldfish") ||
                Build.HARDWARE.contains("ranchu") || Build.PRODUCT.contains("sdk"),
            touchEvents = if (settings.collectTouches) touches.orEmpty() else emptyList(),
            headings = emptyList(),
            networkType = safe { getNetworkType(application) },
            sensorOrientation = null,
            deviceBootId = safe { File("/proc/sys/kernel/random/boot_id").readText().trim() } ?: "",
            networkCode = safe { telephony(application)?.dataNetworkType },
            battery = safe { battery(application) }
        )
    }

    private fun telephony(application: Application) =
        application.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager

    private fun battery(application: Application): BatteryInfo? {
        // A null receiver returns the current sticky ACTION_BATTERY_CHANGED intent without
        // registering anything; null means none has been sent yet.
        val intent: Intent = application.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: return null
        // Missing extras give -1 for the state fields and 0 for temperature and voltage.
        return BatteryInfo(
            level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1),
            health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, -1),
            plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1),
            status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1),
            technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY),
            temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0),
            voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0)
        )
    }

    // A value the device refuses (missing permission, no such service) is left out.
    private inline fun <T> safe(block: () -> T?): T? = try { block() } catch (e: Exception) { null }

    private companion object {
        const val MB = 1024L * 1024L
        /**
         * isRooted is true if any one of these paths exists; none of them is executed.
         */
        val ROOT_PATHS = listOf("/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk")
    }
}
