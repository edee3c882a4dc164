/*
 * Base binding for a dialog card with six views and one variable, item, of type RateUsFirstDialog.
 * The views come in through the constructor in parameter order and are final. The subclass's
 * setItem stores item, and its click handlers read item at click time, doing nothing while it is
 * still null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.newarchitecture.core.widget.IOTextView;

import app.talrenia.picker.RateUsFirstDialog;

public abstract class LayoutTalreNiaRateUsFirstDialogBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatImageView avatarView;
    @NonNull
    public final IOTextView nameText;
    @NonNull
    public final IOTextView positionText;
    @NonNull
    public final ImageView callIcon;
    @NonNull
    public final IOTextView timeText;
    // variables
     protected RateUsFirstDialog item;
    protected LayoutTalreNiaRateUsFirstDialogBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull CardView cardView
        , @NonNull AppCompatImageView avatarView
        , @NonNull IOTextView nameText
        , @NonNull IOTextView positionText
        , @NonNull ImageView callIcon
        , @NonNull IOTextView timeText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.avatarView = avatarView;
        this.nameText = nameText;
        this.positionText = positionText;
        this.callIcon = callIcon;
        this.timeText = timeText;
    }

    /**
     * The subclass stores the value, sets dirty bit 0x1, notifies property id 7 and requests a
     * rebind.
     */
    public abstract void setItem(@Nullable RateUsFirstDialog item);

}
