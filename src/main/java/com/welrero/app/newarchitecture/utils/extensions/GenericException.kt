/*
 * An Exception subclass whose four constructors pass message and cause straight to Exception.
 */
package com.welrero.app.newarchitecture.utils.extensions

class GenericException : Exception {
    constructor() : super()
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)
    constructor(cause: Throwable) : super(cause)
}
