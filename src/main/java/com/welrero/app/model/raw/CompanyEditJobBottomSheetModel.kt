/*
 * Mutable entry holding text, an id defaulting to -1, and an enabled flag defaulting to true.
 */
package com.welrero.app.model.raw

class CompanyEditJobBottomSheetModel(
    var id: Int = -1,
    var text: String,
    var enabled: Boolean = true
)
