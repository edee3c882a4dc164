package enummap

import doctordata.SessionConfig

/**
 * The open doctor app session, if any; null while the doctor app is off.
 */
class DoctorSession {
    var state: DoctorState? = null

    /** True once the session has ended; a closed session shows nothing. */
    @JvmField
    var closed = false

    /** The configurations' state: which one is selected. */
    @JvmField
    val store = ConfigStore()

    /** The configuration on the doctor screen, set by a shake through [show]. */
    var shown: SessionConfig? = null
        private set

    fun show(config: SessionConfig) {
        shown = config
    }

    class ConfigStore {
        var state = ConfigState()
    }

    class ConfigState {
        var selected: SessionConfig? = null
    }

    class DoctorState {
        var doctorApp: DoctorAppState? = null
    }

    class DoctorAppState {
        var userActive = false
    }

    companion object {
        @JvmStatic
        @Volatile
        var instance: DoctorSession? = null
    }
}
