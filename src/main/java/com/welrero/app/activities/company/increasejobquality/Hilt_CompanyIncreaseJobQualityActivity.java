/*
 * Provides Hilt injection for CompanyIncreaseJobQualityActivity, built on IOFragmentActivity. The
 * constructor's context listener calls inject. inject gets the component from the
 * ActivityComponentManager, which is created lazily under a lock, casts it to
 * CompanyIncreaseJobQualityActivityInjector and passes in this activity. onCreate obtains a
 * SavedStateHandleHolder from that manager once super.onCreate returns, and onDestroy clears it.
 * View model creation goes through Hilt's activity factory, which wraps the inherited one.
 */
package com.welrero.app.activities.company.increasejobquality;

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

public abstract class Hilt_CompanyIncreaseJobQualityActivity extends IOFragmentActivity implements GeneratedComponentManager {
    /**
     * Null until the first componentManager call. It is volatile for the double-checked locking in
     * that method.
     */
    private volatile ActivityComponentManager componentManagerInstance;

    private final Object componentLock = new Object();

    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Ensures the activity is injected once, however many times inject is invoked.
     */
    private boolean injected = false;

    Hilt_CompanyIncreaseJobQualityActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Defers injection until a context exists, because the component is built from the
        // attached activity.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // This applies only when the application implements GeneratedComponentManager. In any other case the holder
        // remains null, and onDestroy does not touch it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

            // Extras are only supplied to an invalid holder. A holder that is already valid keeps
            // what it has.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Checks for null outside the lock for speed, then again inside it, so concurrent first calls
     * still create only one manager.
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
     * Overridable factory for the manager. It is invoked only from inside the locked section of
     * componentManager.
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
        // Adds Hilt's view model creation in front of the superclass factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come after super.onCreate so that the default creation extras are available.
        initSavedStateHandleHolder();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((CompanyIncreaseJobQualityActivityInjector) generatedComponent()).injectCompanyIncreaseJobQualityActivity((CompanyIncreaseJobQualityActivity) UnsafeCasts.unsafeCast(this));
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
