/*
 * Base activity that gives CompanyProfileAddNameSurnameActivity its dependency component, field
 * injection, a view model factory and a saved state holder. Construction registers a listener that
 * injects once a Context is available; onCreate then prepares the holder and onDestroy clears it.
 * A lazily built component manager backs generatedComponent, componentManager, inject and the
 * holder lookup.
 */
package com.welrero.app.newarchitecture.feature.company.ui.addNameSurname.main;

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

public abstract class Hilt_CompanyProfileAddNameSurnameActivity extends IOFragmentActivity implements GeneratedComponentManager {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    Hilt_CompanyProfileAddNameSurnameActivity() {
        // Registering in the constructor means subclasses need not call inject, and injection
        // happens as soon as the listener fires.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_CompanyProfileAddNameSurnameActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // The holder is set up only when the application implements GeneratedComponentManager. Otherwise it stays
        // null, which onDestroy allows for.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = componentManagerImpl().getSavedStateHandleHolder();
            // An invalid holder gets the default view model creation extras, while a valid one is
            // kept as it is.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Returns the same lazily built manager as componentManagerImpl, typed only as
     * GeneratedComponentManager.
     */
    public GeneratedComponentManager componentManager() {
        return componentManagerImpl();
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerImpl().generatedComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass default factory to DefaultViewModelFactories.getActivityFactory
        // and returns that result in its place.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager componentManagerImpl() {
        // Double-checked locking on the volatile field: once the manager is set, reads skip the
        // lock, and inside the lock the second check stops two threads from each building an
        // ActivityComponentManager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected void inject() {
        // The flag is set before the injector call, so injection is not attempted twice, even if
        // the listener fires again or the call throws.
        if (!this.injected) {
            this.injected = true;
            ((CompanyProfileAddNameSurnameActivity_GeneratedInjector) generatedComponent()).injectCompanyProfileAddNameSurnameActivity((CompanyProfileAddNameSurnameActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
