package textstyle

import l2.v_2
import richtext.AnnotationSpec
import richtext.TextConfig

interface TextStyleSource {

    fun copy(): TextStyleSource

    fun textStyle(config: TextConfig): v_2

    fun textSpec(): AnnotationSpec

    companion object {

        /**
         * Prefix text of the spec, for example "• " or "3. ".
         */
        fun TextStyleSource.plainText() =
            textSpec().text()

    }

}
