/*
 * Groups device, app and channel info; each of the three may be null.
 */
package fingerprint

import app.appinfo.AppInfo
import app.channel.ChannelInfo
import sensor.DeviceInfo

class FingerprintConfig(
    val deviceInfo: DeviceInfo?,
    val appInfo: AppInfo?,
    val channelInfo: ChannelInfo?
)
