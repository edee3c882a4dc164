/*
 * Holds an op, a path and a nullable value, all reassignable after construction.
 */
package com.welrero.app.model.request

class UpdatePartialRequest(var op: String, var path: String, var value: Any?)
