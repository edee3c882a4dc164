package app.experience.edit;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import com.welrero.app.newarchitecture.core.ui.fromspace.AppIOBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Wraps its context for the generated component and injects itself as a
 * WorkingExperienceEditFragment once on attach.
 */
public abstract class TalreNiaEditWorkingExperienceSecondStepHiltFragment extends AppIOBaseFragment implements GeneratedComponentManager {
  private ContextWrapper contextWrapper;

  /**
   * Set only when the wrapper is first built; lets getContext keep returning the wrapper after the
   * base context is gone.
   */
  private boolean contextIsHilt;

  /**
   * Volatile for the double-checked locking in componentManager, so other threads see a fully
   * built manager.
   */
  private volatile FragmentComponentManager manager;

  private final Object managerLock = new Object();

  /**
   * Both onAttach overloads call inject; this flag turns the second call into a no-op.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextIsHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Gets the component manager. It will be created if null.
   */
  public final FragmentComponentManager componentManager() {
    if (manager == null) {
      synchronized (managerLock) {
        if (manager == null) {
          // Creates the manager if null.
          manager = createComponentManager();
        }
      }
    }
    return manager;
  }

  /**
   * Creates the component manager for this fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Returns null while there is no base context and the context flag is not set; otherwise
   * returns the component context wrapper.
   */
  @Override
  public Context getContext() {
    // Once the flag is set, the wrapper is returned even while the base context is null.
    if (super.getContext() == null && !contextIsHilt) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so a failed injection is not retried on a later attach.
      injected = true;
      ((TalreNiaEditWorkingExperienceSecondStepFragmentComponent) generatedComponent()).injectTalreNiaEditWorkingExperienceSecondStepFragment(((WorkingExperienceEditFragment) UnsafeCasts.<WorkingExperienceEditFragment>unsafeCast(this)));
    }
  }

  /**
   * Called when the fragment is attached. We initialize the {@link ContextWrapper} and inject the
   * fragment if it was not injected already
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * Returns the base inflater cloned into the fragment's component context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Checks that the fragment is not attached to an activity other than the one of its context
   * wrapper, then initializes the context and injects the fragment.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper contextWrapper = this.contextWrapper;
    // Checked before the wrapper is built, so it only compares a wrapper from an earlier attach;
    // attaching to another activity fails.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
