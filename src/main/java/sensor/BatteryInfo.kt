package sensor

/**
 * Values of the sticky ACTION_BATTERY_CHANGED broadcast, in BatteryManager's units.
 */
class BatteryInfo(
    val level: Int,
    val health: Int,
    val plugged: Int,
    val status: Int,
    val technology: String?,
    val temperature: Int,
    val voltage: Int
)
