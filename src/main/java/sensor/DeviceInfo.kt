package sensor

import app.network.NetworkType

/**
 * One snapshot of the device, made by DeviceInfoCollector.
 */
class DeviceInfo(
    val deviceId: String?,
    val label: String?,
    val osVersion: String,
    val screenWidth: Int,
    val screenHeight: Int,
    val density: Float,
    val timezone: String,
    val signalStrength: Int,
    val hardware: String,
    val deviceModel: String,
    val manufacturer: String,
    val brand: String,
    val uptimeMs: Long,
    val screenRotation: Int,
    val orientation: Int,
    val pixelRatio: Float,
    val fontScale: Float,
    val ramMb: Long,
    val storageMb: Long,
    val freeStorageMb: Long,
    val isRooted: Boolean,
    val isEmulator: Boolean,
    val touchEvents: List<Any>,
    val headings: List<Any>,
    val networkType: NetworkType?,
    val sensorOrientation: String?,
    val deviceBootId: String,
    val networkCode: Int?,
    val battery: BatteryInfo?
)
