/*
 * Declares a binding with final references to a root ConstraintLayout, one image view and five
 * text views, plus a view model of type ContactUsNonLoginDialog that subclasses receive through
 * the abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.talrenia.picker.ContactUsNonLoginDialog;

import com.welrero.app.newarchitecture.core.widget.IOTextView;

public abstract class FragmentTalreNiaContactUsNonLoginDialogBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final IOTextView headerView;

    public final AppCompatImageView iconView;

    public final IOTextView valueView;

    public final IOTextView labelView;

    public final IOTextView subtitleView;

    public final IOTextView footerView;

    /**
     * Protected so a generated subclass can read it when binding; it holds null until a subclass
     * stores a value.
     */
    protected ContactUsNonLoginDialog mViewModel;

    /**
     * The subclass passes the views in this order and they are kept in final fields;
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected FragmentTalreNiaContactUsNonLoginDialogBinding(Object _bindingComponent, View _root,
                               int _localFieldCount,
                               ConstraintLayout rootLayout,
                               IOTextView headerView,
                               AppCompatImageView iconView,
                               IOTextView valueView,
                               IOTextView labelView,
                               IOTextView subtitleView,
                               IOTextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.headerView = headerView;
        this.iconView = iconView;
        this.valueView = valueView;
        this.labelView = labelView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    public abstract void setViewModel(ContactUsNonLoginDialog viewModel);
}
