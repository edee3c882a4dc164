/*
 * Declares the views and the activity variable shared by the remove-account success bindings. A
 * subclass supplies the five views from its mapped view tree and implements setActivity. The
 * activity field is protected so subclasses can read it, and it starts as null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.activities.talrenia.TalreNiaRemoveAccountSuccessActivity;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.widget.HtmlTextView;

public abstract class RemoveAccountSuccessBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView logoView;
    @NonNull
    public final IOTextView titleView;
    @NonNull
    public final HtmlTextView messageView;
    @NonNull
    public final IOTextView actionButton;
    @NonNull
    public final AppCompatImageView iconView;
    // variables
     protected TalreNiaRemoveAccountSuccessActivity activity;
    /**
     * localFieldCount is passed straight to ViewDataBinding, which uses it as the number of
     * observable fields to track.
     */
    protected RemoveAccountSuccessBindingBase(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull AppCompatImageView logoView
        , @NonNull IOTextView titleView
        , @NonNull HtmlTextView messageView
        , @NonNull IOTextView actionButton
        , @NonNull AppCompatImageView iconView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.logoView = logoView;
        this.titleView = titleView;
        this.messageView = messageView;
        this.actionButton = actionButton;
        this.iconView = iconView;
    }

    public abstract void setActivity(@Nullable TalreNiaRemoveAccountSuccessActivity activity);

}
