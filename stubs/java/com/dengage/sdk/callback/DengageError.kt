// Stand-in for the Dengage SDK: callback.DengageError.
package com.dengage.sdk.callback

class DengageError(val errorMessage: String?)
