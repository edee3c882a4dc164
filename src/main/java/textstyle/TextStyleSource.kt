/*
 * Defines a list paragraph source: a config-dependent ParagraphStyle, an annotation spec and a
 * copy. plainText returns the spec's text.
 */
package textstyle

import androidx.compose.ui.text.ParagraphStyle
import richtext.AnnotationSpec
import richtext.TextConfig

interface TextStyleSource {

    fun copy(): TextStyleSource

    fun textStyle(config: TextConfig): ParagraphStyle

    fun textSpec(): AnnotationSpec

    companion object {

        fun TextStyleSource.plainText() =
            textSpec().text()

    }

}
