package com.welrero.app.newarchitecture.core.data.base

/**
 * Bu global bir API response'u.
 * T : Responsun datasının tipi.
 */
data class GlobalResponseNew<T>(
    val version: String? = "",
    var statusCode: Int? = 200,
    val correlationId: String? = "",
    val errors: ArrayList<ErrorsNew>? = arrayListOf(),
    var result: T,

    var error_description: String?
) {



    /**
     * Errors bir list; hata kodu olarak 0. indisteki error kullanılıyor.
     */
    val errorCode: String
        get() {
            // Gives "0" when errors is null or empty; only the first error is used.
            return if (!errors.isNullOrEmpty()) errors[0].errorCode else "0"
        }

    val errorMessage: String
        get() {
            val getErrorMessage = if (!errors.isNullOrEmpty()) errors[0].errorCodeMessage else ""
            // error_description is used only when there are no errors or the first error's message
            // resolves to empty.
            return if (getErrorMessage.isEmpty()) (error_description?: "") else getErrorMessage // hata mesajını üreten yer.
        }

    /**
     * A null statusCode means failure, and so does any code other than 200.
     */
    val isSuccess: Boolean
        get() = statusCode != null && statusCode == 200
}
