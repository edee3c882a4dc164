/*
 * Abstract data-binding holder for a card layout: a CardView plus an icon, a title, an image, a
 * description and a footer, stored in public final fields. Subclasses locate the views and pass
 * them to the protected constructor, which forwards the binding component, root and local field
 * count unchanged to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.newarchitecture.core.widget.IOTextView;

public abstract class CardItemBinding extends ViewDataBinding {
    public final CardView cardView;

    public final AppCompatImageView iconView;

    public final IOTextView titleView;

    /**
     * Typed as a plain ImageView, unlike iconView, which is an AppCompatImageView.
     */
    public final ImageView imageView;

    public final IOTextView descriptionView;

    public final IOTextView footerView;

    protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              CardView cardView,
                              AppCompatImageView iconView,
                              IOTextView titleView,
                              ImageView imageView,
                              IOTextView descriptionView,
                              IOTextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.imageView = imageView;
        this.descriptionView = descriptionView;
        this.footerView = footerView;
    }
}
