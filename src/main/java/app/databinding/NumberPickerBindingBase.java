/*
 * Abstract data-binding base that holds five views of a number picker layout as public final
 * fields. A concrete subclass looks the views up and supplies them through the protected
 * constructor, along with the arguments passed on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.newarchitecture.core.widget.IOTextView;

public abstract class NumberPickerBindingBase extends ViewDataBinding {

    @NonNull
    public final IOTextView actionText;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final NumberPicker numberPicker;

    @NonNull
    public final IOTextView subtitleText;

    @NonNull
    public final IOTextView titleText;

    /**
     * The parameter order differs from the field order above: subclasses must pass actionText,
     * subtitleText, cardView, numberPicker and titleText in that sequence. Because three of these
     * share the type IOTextView, a swap would still compile.
     */
    protected NumberPickerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            IOTextView actionText, IOTextView subtitleText, CardView cardView,
            NumberPicker numberPicker, IOTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.subtitleText = subtitleText;
        this.cardView = cardView;
        this.numberPicker = numberPicker;
        this.titleText = titleText;
    }
}
