package app.channel

/**
 * Milliseconds since the SDK was started and since the app process started.
 */
class ChannelInfo(val timeSinceInit: Long, val timeSinceAppStart: Long)
