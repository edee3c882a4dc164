package com.welrero.app.activities.company.increasejobquality;

import al.g_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.welrero.app.newarchitecture.core.ui.fromspace.IOFragmentActivity;

/**
 * Base for CompanyIncreaseJobQualityActivity. It supplies the component and injects the activity
 * exactly once per instance.
 */
public abstract class Hilt_CompanyIncreaseJobQualityActivity extends IOFragmentActivity implements cl.b_2 {
    private volatile al.a_2 componentManagerInstance;

    private final Object componentLock = new Object();

    private g_2 savedStateHandleHolder;

    /**
     * Keeps inject() idempotent across repeated context-available callbacks.
     */
    private boolean injected = false;

    Hilt_CompanyIncreaseJobQualityActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor, ahead of the point where the context becomes available.
        addOnContextAvailableListener(new c.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // This applies only when the application implements cl.b_2. In any other case the holder
        // remains null, and onDestroy does not touch it.
        if (getApplication() instanceof cl.b_2) {
            savedStateHandleHolder = componentManager().b();

            if (savedStateHandleHolder.b()) {
                savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final al.a_2 componentManager() {
        // Lazy creation under componentLock. The volatile field makes the first null check safe
        // without locking every call.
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
            ((CompanyIncreaseJobQualityActivityInjector) generatedComponent()).injectCompanyIncreaseJobQualityActivity((CompanyIncreaseJobQualityActivity) cl.d_2.a(this));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the holder was never set up in onCreate.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }
}
