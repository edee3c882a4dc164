package com.welrero.app.activities.talrenia;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOBaseDetailActivity;

/**
 * Package-private base on IOBaseDetailActivity for TalreNiaJobDetailImageShowerActivity. The
 * activity is injected once, and its component is created lazily.
 */
abstract class Hilt_TalreNiaJobDetailImageShowerActivity extends IOBaseDetailActivity implements cl.b_2 {

/**
 * Volatile so the unlocked check in componentManager() never sees a half-built instance.
 */
private volatile al.a_2 componentManager;

private final Object componentManagerLock;

private boolean injected;
private al.g_2 savedStateHandleHolder;

    Hilt_TalreNiaJobDetailImageShowerActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Added in the constructor, so the listener exists before any lifecycle callback.
        _initHiltInternal();
    }

private void _initHiltInternal() {
        addOnContextAvailableListener(new c.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_TalreNiaJobDetailImageShowerActivity.this.inject();
            }
        });
    }

private void initSavedStateHandleHolder() {
        // Skipped unless the Application implements cl.b_2. The holder then stays null, which
        // onDestroy allows.
        if (getApplication() instanceof cl.b_2) {
            this.savedStateHandleHolder = componentManager().b();
            if (this.savedStateHandleHolder.b()) {
                this.savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

public final al.a_2 componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Rechecked under the lock, so createComponentManager() runs at most once per
                // activity.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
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

protected void inject() {
        if (!this.injected) {
            // Set before injecting, so a repeated or reentrant inject() returns early.
            this.injected = true;
            ((TalreNiaJobDetailImageShowerActivityInjector) generatedComponent()).injectTalreNiaJobDetailImageShowerActivity((TalreNiaJobDetailImageShowerActivity) cl.d_2.a(this));
        }
    }

@Override
protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

@Override
protected void onDestroy() {
        super.onDestroy();
        al.g_2 savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }
}
