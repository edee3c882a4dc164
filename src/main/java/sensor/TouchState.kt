package sensor

/**
 * Summaries of the user's touches, device motion and headings since the last report.
 */
class TouchState(
    val touchInfo: String?,
    val motionInfo: String?,
    val headingInfo: String?
)
