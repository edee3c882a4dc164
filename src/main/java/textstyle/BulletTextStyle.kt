/*
 * Supplies a bullet-list paragraph style: a hanging indent of the same size on the first and
 * following lines, plus an annotation spec whose text is a bullet character and a space. textStyle
 * rebuilds the cached ParagraphStyle only when the config's density differs from the stored
 * indent.
 */
package textstyle

import androidx.compose.ui.text.ParagraphStyle
import paragraph.AnnotationStyle
import richtext.AnnotationSpec
import richtext.TextConfig
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.sp

class BulletTextStyle(

    private var indent: Int = 38

) : TextStyleSource {

    private var style = indentStyle()

    private var spec = AnnotationSpec(
        text = "\u2022 ",
        style = AnnotationStyle(
            source = this
        )
    )

    private fun indentStyle() =
        ParagraphStyle(
            textIndent = TextIndent(
                indent.sp,
                indent.sp
            )
        )

    override fun textStyle(config: TextConfig): ParagraphStyle {

        // For example, with indent 38 and density 24, indent becomes 24 and both lines use 24.sp.
        // A later call with 24 reuses the cached style.
        if (config.density() != indent) {

            indent = config.density()

            style = indentStyle()

        }

        return style

    }

    override fun textSpec(): AnnotationSpec =
        spec

    override fun equals(other: Any?) =
        when {
            this === other ->
                true

            other !is BulletTextStyle ->
                false

            // Equality and hashCode depend only on indent, which textStyle can change.
            indent != other.indent ->
                false

            else ->
                true

        }

    override fun hashCode(): Int =
        indent

    override fun copy(): TextStyleSource =
        BulletTextStyle(indent)

}
