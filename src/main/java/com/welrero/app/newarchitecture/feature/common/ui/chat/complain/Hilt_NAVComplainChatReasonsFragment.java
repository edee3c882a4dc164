/*
 * Base fragment that gives NAVComplainChatReasonsFragment Hilt injection. On attach it wraps the
 * host context in a component context, then injects the fragment once through the component's
 * generated injector. The component manager is created lazily under a lock and shared by
 * generatedComponent and componentManager. getContext, the layout inflater and the default view
 * model factory are all routed through Hilt wrappers, so views and view models built by this
 * fragment see the injected component.
 */
package com.welrero.app.newarchitecture.feature.common.ui.chat.complain;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_NAVComplainChatReasonsFragment extends Fragment implements GeneratedComponentManager {
   private ContextWrapper componentContext;
   private boolean disableGetContextFix;
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Guards inject() so that repeated onAttach calls do not inject the fragment twice.
    */
   private boolean injected = false;

   Hilt_NAVComplainChatReasonsFragment() {
   }

   Hilt_NAVComplainChatReasonsFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   private void initializeComponentContext() {
      // The wrapper and the flag are built once, from the first attach; later calls keep both even
      // if the base context changes.
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public GeneratedComponentManager componentManager() {
      return this.componentManager_2();
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   public final Object generatedComponent() {
      return this.componentManager_2().generatedComponent();
   }

   public Context getContext() {
      // Before the first attach the flag is still false, so a missing base context yields null;
      // once the flag is read as true, the cached wrapper is returned even without a base context.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   protected void inject() {
      // The flag is set before injecting, and this is cast to the concrete subclass, so only
      // NAVComplainChatReasonsFragment may extend this class.
      if (!this.injected) {
         this.injected = true;
         ((NAVComplainChatReasonsFragment_GeneratedInjector)this.generatedComponent()).injectNAVComplainChatReasonsFragment((NAVComplainChatReasonsFragment) UnsafeCasts.unsafeCast(this));
      }

   }

   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper currentContext = this.componentContext;
      boolean sameContext;
      // A context built on an earlier attach must belong to this same activity; a retained
      // fragment reattached to a new activity fails the check and throws IllegalStateException.
      if (currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity) {
         sameContext = true;
      } else {
         sameContext = false;
      }

      Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }

   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater with a context from FragmentComponentManager.c, so the host's own inflater is left
      // unchanged.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final FragmentComponentManager componentManager_2() {
      // Double-checked locking: the volatile field avoids taking the lock once set, and the second
      // check stops two threads from each creating a manager.
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }
}
