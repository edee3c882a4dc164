/*
 * Acts as the Hilt base class that injects CompanyEditJobFieldsActivity. The constructor registers
 * a context listener, which calls inject. inject takes the component from a lazily built
 * ActivityComponentManager, casts it to CompanyEditJobFieldsActivityInjector and passes in this
 * activity. After super.onCreate, the same manager supplies a SavedStateHandleHolder, which
 * onDestroy clears. The default view model factory is routed through Hilt's activity factory.
 */
package com.welrero.app.activities.company;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.welrero.app.newarchitecture.core.ui.fromspace.IOFragmentActivity;

abstract class Hilt_CompanyEditJobFieldsActivity extends IOFragmentActivity implements GeneratedComponentManager {
    /**
     * Built on first use by componentManager. It is volatile so that a thread which skips the lock
     * still sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManagerInstance;

    private final Object componentLock = new Object();

    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Guards inject, so a second context callback cannot inject the activity twice.
     */
    private boolean injected = false;

    Hilt_CompanyEditJobFieldsActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection is tied to context availability rather than done here, because the component
        // needs the activity to be attached first.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // The holder is only set up when the application implements GeneratedComponentManager. Otherwise it stays
        // null and onDestroy skips it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

            // Extras are only supplied when the holder reports them invalid, so a valid holder
            // kept across recreation keeps its existing ones.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Uses double-checked locking. The unlocked null check keeps later calls cheap, and the check
     * inside the lock stops two threads from each creating a manager.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
            }
            }
        }
        return componentManagerInstance;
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
        // Wraps the superclass factory so that Hilt view models can be created, with the original
        // factory kept as the fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must follow super.onCreate, since the holder setup reads the activity's default
        // creation extras.
        initSavedStateHandleHolder();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((CompanyEditJobFieldsActivityInjector) generatedComponent()).injectCompanyEditJobFieldsActivity((CompanyEditJobFieldsActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
