/*
 * Hilt base class for CompanyApplicantFilterActivityNew, built on AppCompatActivity. The
 * constructor registers a listener so that injection through
 * CompanyApplicantFilterActivityNewInjector runs once, when the activity's context becomes
 * available at the start of onCreate. The component manager is created lazily and cached. onCreate
 * prepares the SavedStateHandleHolder for view models and onDestroy clears it. View models get
 * Hilt's activity factory, wrapped around the default one.
 */
package com.welrero.app.activities.company;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CompanyApplicantFilterActivityNew extends AppCompatActivity implements
    GeneratedComponentManager<Object> {
    /**
     * volatile together with componentLock gives double-checked locking, so racing threads still
     * create only one manager.
     */
    private volatile ActivityComponentManager componentManagerCache;
    private final Object componentLock = new Object();
    @Nullable
    private SavedStateHandleHolder savedStateHolder;

    /**
     * Guards inject, so a repeated context-available callback does not inject twice.
     */
    private boolean injected = false;

    Hilt_CompanyApplicantFilterActivityNew() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private void initSavedStateHandleHolder() {
        // Skipped unless the application is itself a Hilt component manager, which leaves
        // savedStateHolder null.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHolder = componentManager().getSavedStateHandleHolder();
            // Extras are set only on an invalid holder, so a valid holder keeps the extras it
            // already has.
            if (savedStateHolder.isInvalid()) {
                savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager componentManager() {
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds Hilt view models and falls back to the default factory for the
        // rest.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, once the default view model creation extras are available.
        initSavedStateHandleHolder();
    }

    @Override
    @CallSuper
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where initSavedStateHandleHolder skipped setup.
        if (savedStateHolder != null) {
            savedStateHolder.clear();
        }
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((CompanyApplicantFilterActivityNewInjector) generatedComponent())
                .injectCompanyApplicantFilterActivityNew(UnsafeCasts.unsafeCast(this));
        }
    }
}
