package com.welrero.app.newarchitecture.feature.talrenia.ui.chat

// Default lambda that yields no value for any item
object ChatContentItemsDefaultKey : (Any?) -> Nothing? {
    /**
     * Returns null for every input, including null, without reading it.
     */
    override fun invoke(item: Any?): Nothing? = null
}
