/*
 * Gives an AppCompatActivity its dependency-injection hooks: a lazily built
 * ActivityComponentManager, one-time member injection through
 * NAVCommonLoginAndRegisterActivity_GeneratedInjector, and a SavedStateHandleHolder that lives
 * from onCreate to onDestroy. The constructor queues injection, which runs when a context becomes
 * available. The holder is set up after super.onCreate and cleared after super.onDestroy.
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.main;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_NAVCommonLoginAndRegisterActivity extends AppCompatActivity implements GeneratedComponentManager {
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   private boolean injected = false;
   private SavedStateHandleHolder savedStateHandleHolder;

   Hilt_NAVCommonLoginAndRegisterActivity() {
      // Both constructors register the listener, so injection does not depend on which constructor
      // the subclass calls.
      this._initHiltInternal();
   }

   Hilt_NAVCommonLoginAndRegisterActivity(int contentLayoutId) {
      super(contentLayoutId);
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_NAVCommonLoginAndRegisterActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandleHolder() {
      // Skipped when the application is not a GeneratedComponentManager; savedStateHandleHolder
      // then stays null and onDestroy does nothing.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         this.savedStateHandleHolder = this.getComponentManager().getSavedStateHandleHolder();
         // An invalid holder lacks creation extras, so it is given the activity's default view
         // model creation extras.
         if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }

      }
   }

   public GeneratedComponentManager componentManager() {
      return this.getComponentManager();
   }

   protected ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory so that component-bound view models get their injected
      // dependencies.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   protected void inject() {
      // Repeated context-available callbacks are harmless because of this flag: members are
      // injected once per instance.
      if (!this.injected) {
         this.injected = true;
         ((NAVCommonLoginAndRegisterActivity_GeneratedInjector)this.generatedComponent()).injectNAVCommonLoginAndRegisterActivity(UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.initSavedStateHandleHolder();
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      // The holder is null when initSavedStateHandleHolder skipped it or never ran, so the clear
      // is guarded.
      if (holder != null) {
         holder.clear();
      }

   }

   // Lazily creates the component manager with double-checked locking.
   public final ActivityComponentManager getComponentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }
}
