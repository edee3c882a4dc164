/*
 * Builds a rich-text input around a RichTextState: a toolbar row above the field, the field
 * itself, and a footer with an error message and a character count. The toolbar reads the state's
 * current span style and list flags to highlight active buttons, and it reports taps as RTEAction
 * values. IORichTextEditor routes those actions by default to handleRichTextAction, which toggles
 * the matching style or list on the same state. A coroutine tied to the state watches the plain
 * text and rewrites it with capitals at the start and after sentence-ending punctuation, then puts
 * the cursor back. The caller owns the state and supplies ready-made placeholder and count
 * strings.
 */
package com.welrero.app.newarchitecture.core.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.FormatListBulleted
import androidx.compose.material.icons.filled.FormatBold
import androidx.compose.material.icons.filled.FormatItalic
import androidx.compose.material.icons.filled.FormatListNumbered
import androidx.compose.material.icons.filled.FormatUnderlined
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.mohamedrejeb.richeditor.model.RichTextState
import com.mohamedrejeb.richeditor.model.rememberRichTextState
import com.welrero.app.newarchitecture.core.ui.component.RichTextEditor
import com.mohamedrejeb.richeditor.ui.material3.RichTextEditorColors
import com.mohamedrejeb.richeditor.ui.material3.RichTextEditorDefaults

/**
 * Shows an icon on a small rounded background filled with tint, padded by 4 dp and always
 * clickable; a null onClick makes the tap do nothing. The Icon gets no description of its own, so
 * the semantics block below supplies the accessible label.
 */
@Composable
fun ActionIcon(
    imageVector: ImageVector,
    tint: Color,
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    Icon(
        imageVector = imageVector,
        contentDescription = null,
        modifier = modifier
            .semantics {
                // The label is the given description with a fixed suffix appended, so
                // accessibility or test lookups must match the combined string.
                this.contentDescription = contentDescription.plus("_empty_dashed_border_text")
            }
            .background(tint, RoundedCornerShape(2.dp))
            .clickable { onClick?.invoke() }
            .padding(4.dp)
            .wrapContentSize()
    )
}

/**
 * Maps a toggle flag to a toolbar button background: 30% black when the style or list is active,
 * fully transparent otherwise, so an inactive button shows only its icon.
 */
fun getActionIconBgColor(isEnabled: Boolean): Color {
    return if (isEnabled) {
        Color.Black.copy(alpha = 0.3f)
    } else {
        Color.Transparent
    }
}

/**
 * Toolbar of five toggle buttons that only reports taps through onAction and never changes the
 * state itself, so a null onAction makes every button inert.
 */
@Composable
fun DefaultActionBar(
    richTextState: RichTextState,
    modifier: Modifier = Modifier,
    onAction: ((RTEAction) -> Unit)? = null
) {
    // Each derivedStateOf recomputes from the state's current span style or list flag, so moving
    // the cursor into bold text switches this color from transparent to 30% black, and readers are
    // notified only when the color result changes.
    val boldColor by remember {
        derivedStateOf {
            getActionIconBgColor(richTextState.currentSpanStyle.fontWeight == FontWeight.Bold)
        }
    }
    val italicColor by remember {
        derivedStateOf {
            getActionIconBgColor(richTextState.currentSpanStyle.fontStyle == FontStyle.Italic)
        }
    }
    val underlineColor by remember {
        derivedStateOf {
            getActionIconBgColor(richTextState.currentSpanStyle.textDecoration == TextDecoration.Underline)
        }
    }
    val listBulletedColor by remember {
        derivedStateOf {
            getActionIconBgColor(richTextState.isUnorderedList)
        }
    }
    val orderedListBulletedColor by remember {
        derivedStateOf {
            getActionIconBgColor(richTextState.isOrderedList)
        }
    }

    // The top corners are rounded and the bottom corners are square, so the bar joins the editor
    // below it, whose default border rounds only the bottom corners.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .border(
                width = 0.5.dp,
                color = Color.Black.copy(alpha = 0.3f),
                shape = RoundedCornerShape(4.dp, 4.dp, 0.dp, 0.dp)
            )
            .background(
                color = Color.Black.copy(alpha = 0.05f)
            )
            .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The button order fixes the left-to-right actions: bold, italic, underline, bulleted
        // list, numbered list.
        ActionIcon(imageVector = Icons.Default.FormatBold, tint = boldColor, onClick = {
            onAction?.invoke(RTEAction.Bold)
        })
        ActionIcon(imageVector = Icons.Default.FormatItalic, tint = italicColor, onClick = {
            onAction?.invoke(RTEAction.Italic)

        })
        ActionIcon(imageVector = Icons.Default.FormatUnderlined, tint = underlineColor, onClick = {
            onAction?.invoke(RTEAction.Underlined)
        })
        ActionIcon(imageVector = Icons.AutoMirrored.Filled.FormatListBulleted,
            tint = listBulletedColor,
            modifier = Modifier.semantics { contentDescription = "description_bullet" },
            onClick = {
                onAction?.invoke(RTEAction.ListBulleted)
            })
        ActionIcon(
            imageVector = Icons.Default.FormatListNumbered,
            tint = orderedListBulletedColor,
            modifier = Modifier.semantics { contentDescription = "description_numbered" },
            onClick = {
                onAction?.invoke(RTEAction.OrderedListBulleted)
            }
        )
    }

}

/**
 * Placeholder the editor shows while it is empty: black 14 sp text with a 16 sp line height and no
 * extra letter spacing.
 */
@Composable
fun RTEPlaceHolder(
    placeholderText: String,
    modifier: Modifier = Modifier
) {
    Text(
        text = placeholderText,
        modifier = modifier,
        color = Color.Black,
        fontSize = 14.sp,
        letterSpacing = 0.em,
        lineHeight = 16.sp
    )
}

/**
 * Stacks the header, the editor and the footer in a column and can run auto-capitalization. The
 * default header wires DefaultActionBar to onAction with this same richTextState, so passing a
 * different onAction alone changes what the toolbar does. maxLines falls back to 8, or to 1 when
 * singleLine is set, and contentPadding uses the with-label variant only when labelContent is
 * given.
 */
@Composable
fun IORichTextEditor(
    richTextState: RichTextState,
    placeholderText: String,
    characterCountText: String,
    modifier: Modifier = Modifier,
    onAction: (RTEAction, RichTextState) -> Unit = ::handleRichTextAction,
    backgroundColor: Color = Color.White,
    focusedIndicatorColor: Color = Color.Transparent,
    unfocusedIndicatorColor: Color = Color.Transparent,
    borderColor: Color = Color.Black,
    borderShape: Shape = RoundedCornerShape(0.dp, 0.dp, 4.dp, 4.dp),
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    header: (@Composable () -> Unit)? = {
        DefaultActionBar(
            richTextState = richTextState,
            onAction = { action -> onAction(action, richTextState) }
        )
    },
    labelContent: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = {
        RTEPlaceHolder(placeholderText = placeholderText)
    },
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    supportingContent: (@Composable () -> Unit)? = null, //error content
    errorText: String? = null,
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else 8,
    minLines: Int = 1,
    maxLength: Int = Int.MAX_VALUE,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = RichTextEditorDefaults.filledShape,
    colors: RichTextEditorColors = RichTextEditorDefaults.richTextEditorColors(
        containerColor = backgroundColor,
        focusedIndicatorColor = focusedIndicatorColor,
        unfocusedIndicatorColor = unfocusedIndicatorColor
    ),
    contentPadding: PaddingValues = if (labelContent == null) {
        RichTextEditorDefaults.richTextEditorWithoutLabelPadding()
    } else {
        RichTextEditorDefaults.richTextEditorWithLabelPadding()
    },
    autoCapitalize: Boolean = true
) {
    // Holds the last text this component processed. It starts empty, so the first non-empty text
    // counts as the start of input, and it lives only in this composition, not in richTextState.
    var previousText by remember { mutableStateOf("") }

    
    // The effect is keyed only on richTextState, so it restarts for a new state object, and the
    // autoCapitalize value it checks is the one seen at launch.
    LaunchedEffect(richTextState) {
        if (!autoCapitalize) return@LaunchedEffect
        
        // snapshotFlow emits whenever the plain text changes; styling changes alone are not seen
        // here, and each emission is compared with previousText before any work is done.
        snapshotFlow { richTextState.annotatedString.text }.collect { currentText ->
            if (currentText != previousText) {
                val selection = richTextState.selection
                // The cursor end is captured before setText so it can be restored afterwards.
                val originalSelectionEnd = selection.end
                
                var shouldUpdate = false
                var capitalizedText = currentText
                
                // 1. İlk harfi büyük yap
                if (currentText.isNotEmpty() && previousText.isEmpty()) {
                    // The first character is raised only on the step from empty to non-empty, so
                    // previousText "" with currentText "h" gives "H"; later edits to the first
                    // character are left alone.
                    val firstChar = currentText[0]
                    if (firstChar.isLowerCase()) {
                        capitalizedText = firstChar.uppercaseChar() + currentText.substring(1)
                        shouldUpdate = true
                    }
                }
                
                // Capitalize the first lowercase letter following sentence-ending punctuation
                val regex = Regex("([.!?])[ \\t]+([a-z])")
                // The pattern matches only ASCII a–z after a period, exclamation or question mark
                // and at least one space or tab. It scans the whole text on every change, so
                // pasted text is capitalized too.
                val matches = regex.findAll(capitalizedText)
                
                if (matches.any()) {
                    val sb = StringBuilder(capitalizedText)
                    for (match in matches.toList().reversed()) {
                        // range.last is the lowercase letter: in "hi. there" the match ". t" spans
                        // 2..4, and index 4 becomes 'T', giving "hi. There".
                        val charIndex = match.range.last
                        if (charIndex < sb.length) {
                            sb.setCharAt(charIndex, sb[charIndex].uppercaseChar())
                            shouldUpdate = true
                        }
                    }
                    capitalizedText = sb.toString()
                }
                
                // setText runs only when a letter actually changed, so ordinary typing leaves the
                // state and its selection untouched.
                if (shouldUpdate) {
                    // uppercaseChar keeps the text length the same, and this cap keeps the
                    // restored cursor within the new text.
                    val safeSelectionEnd = originalSelectionEnd.coerceAtMost(capitalizedText.length)
                    richTextState.setText(capitalizedText)
                    
                    // A TextRange with one offset is a collapsed cursor, so a ranged selection
                    // comes back as a caret at its old end.
                    richTextState.selection = TextRange(safeSelectionEnd)
                }
                
                // Storing the rewritten text makes the emission caused by setText equal
                // previousText, so it is skipped and the effect does not react to its own change
                // in a loop.
                previousText = capitalizedText
            }
        }
    }

    // The Column always fills the width and does not take the caller's modifier; that modifier
    // goes to the editor field instead.
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        //Action bar
        header?.invoke()

        // The field gets no supporting text and isError false, so the footer row below handles all
        // error display; the border uses borderColor at 30% alpha.
        RichTextEditor(
            state = richTextState,
            modifier = modifier
                .fillMaxWidth()
                .border(0.5.dp, borderColor.copy(alpha = 0.3f), borderShape)
                .semantics { contentDescription = "rich_text_content" },
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle,
            label = labelContent,
            placeholder = placeholder,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            supportingText = null,
            isError = false,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
            maxLength = maxLength,
            interactionSource = interactionSource,
            shape = shape,
            colors = colors,
            contentPadding = contentPadding
        )

        Spacer(modifier = Modifier.height(8.dp))

        // When both are present, supportingContent replaces errorText. errorText takes weight 0.7
        // and the count 0.3, and when the count is the only weighted child it takes all the
        // leftover width and aligns to the end. While isError is set, the count uses the same red
        // as the error text.
        Row(modifier = Modifier.fillMaxWidth()) {
            if (isError) {
                if (supportingContent != null) {
                    supportingContent()
                } else {
                    if (errorText != null) {
                        Text(
                            text = errorText,
                            modifier = Modifier
                                .weight(0.7f)
                                .semantics {
                                    contentDescription =
                                        "rich_text_error_message"
                                },
                            color = Color(0xFFDE4747),
                            fontSize = 14.sp,
                            lineHeight = 18.sp,
                            style = LocalTextStyle.current
                        )
                    }
                }
            }
            //Character length
            Text(
                text = characterCountText,
                modifier = Modifier
                    .weight(0.3f)
                    .fillMaxWidth()
                    .wrapContentWidth(Alignment.End)
                    .semantics {
                        contentDescription =
                            "rich_text_character_count"
                    },
                color = Color(if (isError) 0xFFDE4747 else 0xFF878787),
                fontSize = 14.sp,
                lineHeight = 18.sp
            )
        }
    }
}

/**
 * Default action handler: each style action toggles one SpanStyle attribute on the state, the list
 * actions toggle list formatting, and None does nothing.
 */
fun handleRichTextAction(action: RTEAction, richTextEditorState: RichTextState) {
    when (action) {
        RTEAction.Bold -> {
            richTextEditorState.toggleSpanStyle(SpanStyle(fontWeight = FontWeight.Bold))
        }

        RTEAction.Italic -> {
            richTextEditorState.toggleSpanStyle(SpanStyle(fontStyle = FontStyle.Italic))
        }

        RTEAction.Underlined -> {
            richTextEditorState.toggleSpanStyle(SpanStyle(textDecoration = TextDecoration.Underline))
        }

        RTEAction.ListBulleted -> {
            richTextEditorState.toggleUnorderedList()
        }

        RTEAction.OrderedListBulleted -> {
            richTextEditorState.toggleOrderedList()
        }

        RTEAction.None -> {}

    }
}

/**
 * Renders the editor with a state from rememberRichTextState, a fixed "0/2000" count label and at
 * least ten lines, keeping every other default, including the toolbar and auto-capitalization.
 */
@Composable
private fun RTEPrev() {

    val richTextEditorState = rememberRichTextState()

    IORichTextEditor(
        richTextState = richTextEditorState,
        placeholderText = "hello",
        characterCountText = "0/2000",
        minLines = 10,
    )
}
