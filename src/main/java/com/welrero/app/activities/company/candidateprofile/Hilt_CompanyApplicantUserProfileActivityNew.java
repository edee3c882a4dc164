/*
 * Provides Hilt injection for CompanyApplicantUserProfileActivityNew on top of
 * IOBaseDetailActivity. When the context becomes available, a listener calls inject. inject casts
 * the component from the shared ActivityComponentManager to
 * CompanyApplicantUserProfileActivityNewInjector and passes this activity to it. The same manager
 * supplies the SavedStateHandleHolder, which is set up after super.onCreate and cleared in
 * onDestroy. Hilt's activity factory wraps the view model factory, keeping the inherited factory
 * as the fallback.
 */
package com.welrero.app.activities.company.candidateprofile;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.welrero.app.newarchitecture.core.ui.fromspace.IOBaseDetailActivity;

public abstract class Hilt_CompanyApplicantUserProfileActivityNew extends IOBaseDetailActivity implements GeneratedComponentManager {
    /**
     * Filled in lazily by componentManager. Being volatile, it is safely visible to callers that
     * read it without taking componentLock.
     */
    private volatile ActivityComponentManager componentManagerInstance;

    private final Object componentLock = new Object();

    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Set before the injector call, so repeated inject calls do nothing after the first.
     */
    private boolean injected = false;

    Hilt_CompanyApplicantUserProfileActivityNew() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor so that injection runs as soon as a context is attached,
        // ahead of code that uses injected fields.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Setup only happens when the application implements GeneratedComponentManager. Without that, the holder
        // stays null and onDestroy does nothing.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

            // An invalid holder has its extras filled from the activity's creation extras. A valid
            // one is left unchanged.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * The second null check inside the lock means that only one manager is ever created, even when
     * several threads call at once.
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

    /**
     * Protected, so a subclass can supply a different manager. componentManager calls it at most
     * once.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt create annotated view models, and falls back to the superclass factory for
        // everything else.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, because the creation extras it reads come from the
        // already-created activity.
        initSavedStateHandleHolder();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((CompanyApplicantUserProfileActivityNewInjector) generatedComponent()).injectCompanyApplicantUserProfileActivityNew((CompanyApplicantUserProfileActivityNew) UnsafeCasts.unsafeCast(this));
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
