/*
 * Default source: an empty ParagraphStyle and an annotation spec with no explicit text, both built
 * once per instance. Every DefaultTextStyleSource equals every other, which matches the constant
 * hashCode of 0.
 */
package textstyle

import androidx.compose.ui.text.ParagraphStyle
import paragraph.AnnotationStyle
import richtext.AnnotationSpec
import richtext.TextConfig

class DefaultTextStyleSource : TextStyleSource {

    override fun copy(): TextStyleSource =
        DefaultTextStyleSource()

    private val style = ParagraphStyle()

    /**
     * The spec points back to this instance as its source, so each copy gets its own spec from its
     * own initializer.
     */
    private val spec =
        AnnotationSpec(
            style = AnnotationStyle(
                source = this@DefaultTextStyleSource
            )
        )

    override fun textStyle(config: TextConfig): ParagraphStyle =
        style

    override fun textSpec(): AnnotationSpec =
        spec

    override fun equals(other: Any?) =
        when {
            this === other->
                true

            other !is DefaultTextStyleSource ->
                false

            else ->
                true

        }

    override fun hashCode(): Int =
        0

}
