/*
 * Supplies a numbered-list paragraph style whose annotation spec prefixes the item number and a
 * separator, drawn with startTextSpanStyle. The ParagraphStyle and spec are cached. The setters
 * rebuild them, and textStyle rebuilds the style when the config density changes the indent. copy
 * produces the next item in the sequence.
 */
package textstyle

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.ParagraphStyle
import paragraph.AnnotationStyle
import richtext.AnnotationSpec
import richtext.TextConfig
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Appended after the number, so item 3's prefix text is "3. ".
 */
private const val separator = ". "

class SpanTextStyle(
    private var number: Int,
    private var indent: Int = 38,
    private var startTextSpanStyle: SpanStyle = SpanStyle(),
    private var prefixWidth: TextUnit = 0.sp
) : TextStyleSource {

    /**
     * For example, indent 38 with prefixWidth 12.sp gives a first-line indent of 26.sp and 38.sp
     * for the following lines.
     */
    private var style = indentStyle()

    // The first line is indented less by the prefix width, so the prefix hangs in front of the text
    private fun indentStyle() =
        ParagraphStyle(
            textIndent = TextIndent(
                (indent - prefixWidth.value).sp,
                indent.sp
            )
        )

    private fun prefixSpec() =
        AnnotationSpec(
            text = "$number$separator",
            font = startTextSpanStyle,
            style = AnnotationStyle(
                source = this@SpanTextStyle
            )
        )

    private var spec = prefixSpec()

    override fun textStyle(config: TextConfig): ParagraphStyle {
        // Density replaces indent but prefixWidth is kept, so with width 12 and density 24 the
        // first line becomes 12.sp.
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

            other !is SpanTextStyle ->
                false

            // Only indent decides equality; number and span style do not, so items 3 and 4 at the
            // same indent are equal.
            indent != other.indent ->
                false

            else ->
                true

        }

    override fun hashCode(): Int =
        indent

    /**
     * The copy continues the numbering: copying item 3 gives item 4 with the same indent, span
     * style and prefix width.
     */
    override fun copy(): TextStyleSource = SpanTextStyle(
        number = number + 1,
        indent = indent,
        startTextSpanStyle = startTextSpanStyle,
        prefixWidth = prefixWidth
    )

    fun getNumber() = number

    fun getStartTextSpanStyle() = startTextSpanStyle

    fun getPrefixWidth() = prefixWidth

    fun setNumber(number: Int) {

        this.number = number

        setSpec(prefixSpec())

    }

    /**
     * Replaces the prefix spec directly. A later setNumber or setStartTextSpanStyle overwrites it
     * with a rebuilt one.
     */
    fun setSpec(spec: AnnotationSpec) {

        this.spec = spec

    }

    fun setStartTextSpanStyle(value: SpanStyle) {

        startTextSpanStyle = value

        style = indentStyle()

        setSpec(prefixSpec())

    }

    /**
     * Rebuilds only the style, because the spec's text does not depend on the width.
     */
    fun setPrefixWidth(prefixWidth: Long) {

        this.prefixWidth = prefixWidth.toFloat().sp

        style = indentStyle()

    }

}
