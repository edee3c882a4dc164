/*
 * Declares the views of a number picker card (a title, a subtitle, the card, the NumberPicker and
 * a confirm text) as public final fields on top of ViewDataBinding. Because the class is abstract,
 * a subclass completes it by calling the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.newarchitecture.core.widget.IOTextView;

public abstract class CardPickerBinding extends ViewDataBinding {

    @NonNull
    public final IOTextView titleView;

    @NonNull
    public final IOTextView subtitleView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final NumberPicker numberPicker;

    @NonNull
    public final IOTextView confirmView;

    protected CardPickerBinding(
        @NonNull Object bindingComponent,
        @NonNull View root,
        int localFieldCount,
        IOTextView titleView,
        IOTextView subtitleView,
        CardView cardView,
        NumberPicker numberPicker,
        IOTextView confirmView
    ) {
        // The first three arguments go to ViewDataBinding unchanged. The views are stored as
        // given, so their @NonNull marks hold only if the caller passes real views.
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.cardView = cardView;
        this.numberPicker = numberPicker;
        this.confirmView = confirmView;
    }
}
