package com.welrero.app.newarchitecture.feature.company.ui.addNameSurname.main;

import al.g_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.welrero.app.newarchitecture.core.ui.fromspace.IOFragmentActivity;

/**
 * Injection runs from a context-available listener, so fields are set by the time code after
 * super.onCreate runs.
 */
public abstract class Hilt_CompanyProfileAddNameSurnameActivity extends IOFragmentActivity implements cl.b_2 {
    private volatile al.a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private g_2 savedStateHandleHolder;

    Hilt_CompanyProfileAddNameSurnameActivity() {
        // Called from the constructor so the listener is registered before onCreate dispatches it.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new c.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_CompanyProfileAddNameSurnameActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // The holder is set up only when the application implements cl.b_2. Otherwise it stays
        // null, which onDestroy allows for.
        if (getApplication() instanceof cl.b_2) {
            this.savedStateHandleHolder = componentManagerImpl().b();
            // Creation extras are passed only when the holder's b() returns true.
            if (this.savedStateHandleHolder.b()) {
                this.savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    public cl.b_2 componentManager() {
        return componentManagerImpl();
    }

    protected al.a_2 createComponentManager() {
        return new al.a_2(this);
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
        // The holder is null when initSavedStateHandleHolder skipped setup.
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.a();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return zk.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public final al.a_2 componentManagerImpl() {
        // Same double-checked creation as the fragment version; volatile makes the outer unlocked
        // read valid.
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
        // Guards against a second injection if the listener fires again.
        if (!this.injected) {
            this.injected = true;
            ((CompanyProfileAddNameSurnameActivity_GeneratedInjector) generatedComponent()).injectCompanyProfileAddNameSurnameActivity((CompanyProfileAddNameSurnameActivity) cl.d_2.a(this));
        }
    }
}
