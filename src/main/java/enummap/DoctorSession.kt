package enummap

/**
 * The open doctor app session, if any; null while the doctor app is off.
 */
class DoctorSession {
    var state: DoctorState? = null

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
