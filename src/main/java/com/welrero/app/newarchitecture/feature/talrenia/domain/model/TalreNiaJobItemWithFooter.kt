/*
 * Each entry is either a wrapped job or a footer holding a preformatted total count.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.model

sealed class TalreNiaJobItemWithFooter {
    class JobItemModel(val talreNiaJobItem: TalreNiaJobItem) : TalreNiaJobItemWithFooter()
    class JobItemFooterModel(val totalCountAsString: String) : TalreNiaJobItemWithFooter()
}
