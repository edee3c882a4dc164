/*
 * Declares the binding type for the notification settings screen. It holds eight views fixed at
 * construction and a fragment reference that only setFragment fills, and the shown subclass
 * implements that method. That subclass reads the fragment when the back button is clicked and
 * calls its back method, so a null fragment leaves the button doing nothing.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout;
import com.welrero.app.newarchitecture.feature.talrenia.ui.settings.notification.TalreNiaNotificationSettingsFragment;

/**
 * Abstract base holding the notification settings views. A subclass implements setFragment to fill
 * the fragment field.
 */
public abstract class FragmentTalreNiaNotificationSettingsBinding extends ViewDataBinding {
    /**
     * Stays null until a subclass's setFragment runs. The shown subclass reads it at click time
     * rather than during binding.
     */
    protected TalreNiaNotificationSettingsFragment fragment;
    public final AppCompatImageView backButton;
    /**
     * In the shown subclass this field holds the view with id notification_switch.
     */
    public final SwitchCompat pushSwitch;
    public final View divider;
    public final MultiStateFrameLayout stateLayout;
    public final SwitchCompat emailSwitch;
    public final SwitchCompat smsSwitch;
    public final Toolbar toolbar;
    public final IOTextView titleText;
    protected FragmentTalreNiaNotificationSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView backButton, SwitchCompat pushSwitch, View divider, MultiStateFrameLayout stateLayout, SwitchCompat emailSwitch, SwitchCompat smsSwitch, Toolbar toolbar, IOTextView titleText) {
        // Each view field is final and set once here. Subclasses must pass the views in exactly
        // this parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.pushSwitch = pushSwitch;
        this.divider = divider;
        this.stateLayout = stateLayout;
        this.emailSwitch = emailSwitch;
        this.smsSwitch = smsSwitch;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    /**
     * Null is accepted, and in the shown subclass back-button clicks then do nothing.
     */
    public abstract void setFragment(@Nullable TalreNiaNotificationSettingsFragment fragment);
}
