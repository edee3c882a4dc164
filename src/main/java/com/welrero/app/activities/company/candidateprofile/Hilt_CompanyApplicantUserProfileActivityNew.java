package com.welrero.app.activities.company.candidateprofile;

import al.g_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.welrero.app.newarchitecture.core.ui.fromspace.IOBaseDetailActivity;

/**
 * Base for CompanyApplicantUserProfileActivityNew. It lazily creates one component manager and
 * injects the activity once, when its context becomes available.
 */
public abstract class Hilt_CompanyApplicantUserProfileActivityNew extends IOBaseDetailActivity implements cl.b_2 {
    private volatile al.a_2 componentManagerInstance;

    private final Object componentLock = new Object();

    private g_2 savedStateHandleHolder;

    /**
     * Set before injecting, so later callbacks on the same instance skip injection.
     */
    private boolean injected = false;

    Hilt_CompanyApplicantUserProfileActivityNew() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Added in the constructor so the callback is registered before the context is available.
        addOnContextAvailableListener(new c.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Setup only happens when the application implements cl.b_2. Without that, the holder
        // stays null and onDestroy does nothing.
        if (getApplication() instanceof cl.b_2) {
            savedStateHandleHolder = componentManager().b();

            if (savedStateHandleHolder.b()) {
                savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final al.a_2 componentManager() {
        // Checked twice, outside and inside the lock. With the volatile field, racing callers
        // still see exactly one manager.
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
            ((CompanyApplicantUserProfileActivityNewInjector) generatedComponent()).injectCompanyApplicantUserProfileActivityNew((CompanyApplicantUserProfileActivityNew) cl.d_2.a(this));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards the case where onCreate skipped holder setup.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }
}
