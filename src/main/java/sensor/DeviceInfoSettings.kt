package sensor

/**
 * Which user signals a collection may include.
 */
class DeviceInfoSettings(
    val collectTouches: Boolean = true,
    val collectHeadings: Boolean = true
)
