/*
 * Exposes the views of a layout with a header, toolbar back and close buttons, titles, a list and
 * a next button as final fields, plus a fragment variable for data binding. A concrete subclass
 * passes every view into the protected constructor, which stores each one once, and callers supply
 * the fragment afterwards through the abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.drivingLicense.TalreNiaEditDrivingLicenseFragment;

public abstract class TalreNiaDrivingLicenseBinding extends ViewDataBinding {

    public final View divider;

    public final IOTextView titleText;

    public final IOTextView subtitleText;

    public final Button nextButton;

    public final View headerDivider;

    public final androidx.recyclerview.widget.RecyclerView list;

    public final androidx.appcompat.widget.Toolbar toolbar;

    public final androidx.appcompat.widget.AppCompatImageView backButton;

    public final androidx.appcompat.widget.AppCompatImageView closeButton;

    public final IOTextView headerText;

    /**
     * The constructor never sets this field, so it stays null until a fragment is supplied.
     */
    protected TalreNiaEditDrivingLicenseFragment mDrivingLicenseFragment;
    protected TalreNiaDrivingLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider, IOTextView titleText, IOTextView subtitleText
        , Button nextButton, View headerDivider, RecyclerView list
        , Toolbar toolbar, AppCompatImageView backButton, AppCompatImageView closeButton
        , IOTextView headerText
    ) {
        // The base ViewDataBinding receives the binding component, root view and local field count
        // before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.nextButton = nextButton;
        this.headerDivider = headerDivider;
        this.list = list;
        this.toolbar = toolbar;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.headerText = headerText;
    }
    /**
     * Subclasses implement this; it is the only way declared here to supply the fragment variable.
     */
    public abstract void setDrivingLicenseFragment(TalreNiaEditDrivingLicenseFragment DrivingLicenseFragment);
}
