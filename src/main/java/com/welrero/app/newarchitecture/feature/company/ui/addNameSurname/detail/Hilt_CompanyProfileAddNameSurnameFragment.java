package com.welrero.app.newarchitecture.feature.company.ui.addNameSurname.detail;

import al.f_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import cl.b_2;
import cl.c_2;
import cl.d_2;

import wk.a_2;

public abstract class Hilt_CompanyProfileAddNameSurnameFragment extends Fragment implements b_2 {
    private ContextWrapper componentContext;
    private volatile f_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean disableGetContextFix;
    private boolean injected = false;

    Hilt_CompanyProfileAddNameSurnameFragment() {
    }

    Hilt_CompanyProfileAddNameSurnameFragment(int layoutId) {
        super(layoutId);
    }

    public b_2 componentManager() {
        return componentManagerImpl();
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerImpl().generatedComponent();
    }

    /**
     * Double-checked locking. The field is volatile, so a thread passing the outer null check sees
     * a fully built manager. The inner check stops two threads from each creating one.
     */
    public final f_2 componentManagerImpl() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    @Override
    public Context getContext() {
        // While the fragment is detached, this returns null unless disableGetContextFix was set by
        // an earlier attach. In that case it returns the cached wrapper instead.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    private void initializeComponentContext() {
        // The wrapper and the flag are computed only once, from the first attached context, and
        // kept across later attaches.
        if (this.componentContext == null) {
            this.componentContext = f_2.b(super.getContext(), this);
            this.disableGetContextFix = a_2.a(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameContext = true;
        super.onAttach(activity);
        // sameContext stays true on the first attach because no wrapper exists yet. On a later
        // attach it is false when the cached wrapper's f_2.d value is not this activity.
        if (!(this.componentContext == null || f_2.d(this.componentContext) == activity)) {
            sameContext = false;
        }
        c_2.c(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned so that views inflate with the context from f_2.c rather than the
        // plain one.
        return inflater.cloneInContext(f_2.c(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return zk.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // onAttach can run more than once, but injection happens once. The flag is set before the
        // call, so a nested call does nothing.
        if (!this.injected) {
            this.injected = true;
            ((CompanyProfileAddNameSurnameFragment_GeneratedInjector) generatedComponent()).injectCompanyProfileAddNameSurnameFragment((CompanyProfileAddNameSurnameFragment) d_2.a(this));
        }
    }
}
