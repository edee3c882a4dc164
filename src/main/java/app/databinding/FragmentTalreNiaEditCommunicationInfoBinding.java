/*
 * Declares fourteen final view references and a nullable view model of type
 * CommunicationInfoFragment. The generated subclass resolves each view from its slot in the
 * inflated layout and passes them in constructor order. It also wires confirmButton so that a
 * click calls save on the view model.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.experience.edit.CommunicationInfoFragment;

public abstract class FragmentTalreNiaEditCommunicationInfoBinding extends ViewDataBinding {
    /**
     * Each field holds the view the subclass puts in it: saveText gets edit_communication_header,
     * hintText edit_communication_sub_header, searchInput email_et, clearText email_header,
     * headerText errorEmailTv, searchContainer errorEmailView, subtitleText phone_number_tv and
     * descriptionText starEmailTv.
     */
    @NonNull
    public final com.welrero.app.newarchitecture.core.widget.IOTextView saveText;
    @NonNull
    public final com.welrero.app.newarchitecture.core.widget.IOTextView hintText;
    @NonNull
    public final AppCompatEditText searchInput;
    @NonNull
    public final com.welrero.app.newarchitecture.core.widget.IOTextView clearText;
    @NonNull
    public final com.welrero.app.newarchitecture.core.widget.IOTextView headerText;
    @NonNull
    public final RelativeLayout searchContainer;
    @NonNull
    public final android.widget.Button confirmButton;
    @NonNull
    public final View dividerView;
    @NonNull
    public final com.welrero.app.newarchitecture.core.widget.IOTextView subtitleText;
    @NonNull
    public final com.welrero.app.newarchitecture.core.widget.IOTextView descriptionText;

    /**
     * A confirm click calls save on this object; while it is null the click does nothing.
     */
    @Nullable
    protected CommunicationInfoFragment viewModel;

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final com.welrero.app.newarchitecture.core.widget.IOTextView toolbarTitle;
    /**
     * The order must match the subclass call, which passes slots 7, 8, 11, 10, 14, 12, 1, 6, 9,
     * 13, 2, 3, 5 and 4. Swapping two arguments of the same type still compiles but binds the
     * wrong views.
     */
    protected FragmentTalreNiaEditCommunicationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.welrero.app.newarchitecture.core.widget.IOTextView saveText
        , com.welrero.app.newarchitecture.core.widget.IOTextView hintText
        , AppCompatEditText searchInput
        , com.welrero.app.newarchitecture.core.widget.IOTextView clearText
        , com.welrero.app.newarchitecture.core.widget.IOTextView headerText
        , RelativeLayout searchContainer
        , android.widget.Button confirmButton
        , View dividerView
        , com.welrero.app.newarchitecture.core.widget.IOTextView subtitleText
        , com.welrero.app.newarchitecture.core.widget.IOTextView descriptionText
        , Toolbar toolbar
        , AppCompatImageView backButton
        , AppCompatImageView closeButton
        , com.welrero.app.newarchitecture.core.widget.IOTextView toolbarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveText = saveText;
        this.hintText = hintText;
        this.searchInput = searchInput;
        this.clearText = clearText;
        this.headerText = headerText;
        this.searchContainer = searchContainer;
        this.confirmButton = confirmButton;
        this.dividerView = dividerView;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.toolbar = toolbar;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * The subclass stores the value, raises a dirty flag and requests a rebind.
     */
    public abstract void setViewModel(@Nullable CommunicationInfoFragment vm);

}
