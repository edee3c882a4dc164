/*
 * Wires the activity to its Hilt activity component and looks after a SavedStateHandleHolder for
 * it. A listener registered in the constructor calls inject when the context becomes available.
 * inject casts the component to TalreNiaNotificationSettingsActivityInjector and injects this
 * activity into it. The component manager is created lazily and reused in onCreate to fetch the
 * holder, which onDestroy then clears.
 */
package com.welrero.app.activities.talrenia;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOFragmentActivity;

/**
 * Base for TalreNiaNotificationSettingsActivity: the activity is injected once, and its
 * component is created only when first needed.
 */
public abstract class Hilt_TalreNiaNotificationSettingsActivity extends IOFragmentActivity implements GeneratedComponentManager {

/**
 * Single assignment under componentManagerLock; volatile lets the lock-free read in
 * componentManager rely on a fully built manager.
 */
private volatile ActivityComponentManager componentManager;

private final Object componentManagerLock;

/**
 * Ensures inject does its work only once; setting it before the injection means a thrown exception
 * does not reset it.
 */
private boolean injected;
private SavedStateHandleHolder savedStateHandleHolder;

    Hilt_TalreNiaNotificationSettingsActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        _initHiltInternal();
    }

private void _initHiltInternal() {
        // The listener has to be registered before onCreate, where the context-available callback
        // runs and triggers injection.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_TalreNiaNotificationSettingsActivity.this.inject();
            }
        });
    }

private void initSavedStateHandleHolder() {
        // Skipped unless the Application implements GeneratedComponentManager. The holder then stays null, which
        // onDestroy allows.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    // The second check inside the synchronized block stops a racing thread from
                    // building a duplicate manager.
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

@Override
public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

@Override
public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

protected void inject() {
        if (!this.injected) {
            // The component must implement TalreNiaNotificationSettingsActivityInjector and this
            // must be a TalreNiaNotificationSettingsActivity, or a ClassCastException comes from
            // the casts below.
            this.injected = true;
            ((TalreNiaNotificationSettingsActivityInjector) generatedComponent()).injectTalreNiaNotificationSettingsActivity((TalreNiaNotificationSettingsActivity) UnsafeCasts.unsafeCast(this));
        }
    }

@Override
protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs once super.onCreate has returned, by which point injection has built the component
        // manager this call uses.
        initSavedStateHandleHolder();
    }

@Override
protected void onDestroy() {
        super.onDestroy();
        // The holder is cleared only when one was assigned.
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
