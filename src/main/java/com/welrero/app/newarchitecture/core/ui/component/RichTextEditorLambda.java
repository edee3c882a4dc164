/*
 * Holds every argument of one RichTextEditorKt.IORichTextEditor call as a Function2. The
 * constructor copies all thirty-eight values into public final fields. invoke takes the two
 * remaining arguments, casts them and appends them after the stored ones. Field order, constructor
 * order and argument order in invoke all match, so adding or moving a parameter means changing all
 * three together.
 */
package com.welrero.app.newarchitecture.core.ui.component;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;

import com.mohamedrejeb.richeditor.model.RichTextState;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import y.z_2;

// Restart lambda that re-invokes the editor with its captured arguments.
public final class RichTextEditorLambda implements Function2 {
    /**
     * The editor's RichTextState. In invoke a parameter is also named state but carries the
     * Composer, so this field is read there as this.state.
     */
    public final RichTextState state;
    public final String text;
    public final String hint;
    public final Modifier modifier;
    public final Function2 header;
    /**
     * The four colors are stored as raw long values and handed on unchanged.
     */
    public final long textColor;
    public final long hintColor;
    public final long borderColor;
    public final long backgroundColor;
    /**
     * There are two Shape fields, editorShape and shape, and each goes to its own position in the
     * call, so swapping them changes which argument gets which shape.
     */
    public final Shape editorShape;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle textStyle;
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 prefix;
    public final Function2 suffix;
    public final String errorText;
    public final boolean isError;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    /**
     * maxLines, minLines and maxLength are kept as given, with no range or ordering check in this
     * class.
     */
    public final int maxLines;
    public final int minLines;
    public final int maxLength;
    public final MutableInteractionSource interactionSource;
    public final Shape shape;
    public final nj.e_2 editorOptions;
    public final z_2 colors;
    public final boolean showCharacterCount;
    /**
     * The six int fields from changed to defaults1 go back in the same slots, so the repeated call
     * receives exactly the flags of the captured one.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int changed3;
    public final int defaults;
    public final int defaults1;

    /**
     * Assigns each parameter to the field of the same name with no checks, keeping every value,
     * nulls included, as is.
     */
    public RichTextEditorLambda(RichTextState state, String text, String hint, Modifier modifier, Function2 header, long textColor, long hintColor, long borderColor, long backgroundColor, Shape editorShape, boolean enabled, boolean readOnly, TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, String errorText, boolean isError, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, int maxLength, MutableInteractionSource interactionSource, Shape shape, nj.e_2 editorOptions, z_2 colors, boolean showCharacterCount, int changed, int changed1, int changed2, int changed3, int defaults, int defaults1) {
        this.state = state;
        this.text = text;
        this.hint = hint;
        this.modifier = modifier;
        this.header = header;
        this.textColor = textColor;
        this.hintColor = hintColor;
        this.borderColor = borderColor;
        this.backgroundColor = backgroundColor;
        this.editorShape = editorShape;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.errorText = errorText;
        this.isError = isError;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.maxLength = maxLength;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.editorOptions = editorOptions;
        this.colors = colors;
        this.showCharacterCount = showCharacterCount;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
        this.defaults = defaults;
        this.defaults1 = defaults1;
    }

    /**
     * The second parameter, named updateLabelFlags, is cast to Integer and passed as the last
     * argument after the Composer.
     */
    @Override
    public final Object invoke(Object state, Object updateLabelFlags) {
        // The casts throw ClassCastException if the first argument is not a Composer or the second
        // is not an Integer; the editor's return value is passed straight back.
        return RichTextEditorKt.IORichTextEditor(this.state, this.text, this.hint, this.modifier, this.header, this.textColor, this.hintColor, this.borderColor, this.backgroundColor, this.editorShape, this.enabled, this.readOnly, this.textStyle, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.errorText, this.isError, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.maxLength, this.interactionSource, this.shape, this.editorOptions, this.colors, this.showCharacterCount, this.changed, this.changed1, this.changed2, this.changed3, this.defaults, this.defaults1, (Composer) state, (Integer) updateLabelFlags);
    }
}
