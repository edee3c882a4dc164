package com.welrero.app.activities.company;

import al.g_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.welrero.app.newarchitecture.core.ui.fromspace.IOFragmentActivity;

/**
 * Base for CompanyEditJobFieldsActivity. It owns the component manager and makes sure injection
 * runs only once per instance.
 */
abstract class Hilt_CompanyEditJobFieldsActivity extends IOFragmentActivity implements cl.b_2 {
    private volatile al.a_2 componentManagerInstance;

    private final Object componentLock = new Object();

    private g_2 savedStateHandleHolder;

    /**
     * Guards inject() so that repeat context-available callbacks or direct calls never inject
     * twice.
     */
    private boolean injected = false;

    Hilt_CompanyEditJobFieldsActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available.
        addOnContextAvailableListener(new c.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // The holder is only set up when the application implements cl.b_2. Otherwise it stays
        // null and onDestroy skips it.
        if (getApplication() instanceof cl.b_2) {
            savedStateHandleHolder = componentManager().b();

            if (savedStateHandleHolder.b()) {
                savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final al.a_2 componentManager() {
        // Double-checked locking. The volatile field plus componentLock ensure concurrent callers
        // create a single manager.
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
            }
            }
        }
        return componentManagerInstance;
    }


    protected al.a_2 createComponentManager() {
        return new al.a_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return zk.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((CompanyEditJobFieldsActivityInjector) generatedComponent()).injectCompanyEditJobFieldsActivity((CompanyEditJobFieldsActivity) cl.d_2.a(this));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This is null when initSavedStateHandleHolder did nothing.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }
}
