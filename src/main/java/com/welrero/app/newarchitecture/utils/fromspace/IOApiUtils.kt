/*
 * Each of the three companion checks returns true unconditionally, whatever device runs it.
 */
package com.welrero.app.newarchitecture.utils.fromspace

class IOApiUtils {
    companion object Instance {

        fun isJellyBeanMR1(): Boolean {
            return true
        }

        fun is5x(): Boolean {
            return true
        }

        fun is6x(): Boolean {
            return true
        }

    }
}
