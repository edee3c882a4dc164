/*
 * Holds two nested types that tie the communication-info view model into Hilt's view-model wiring.
 * BindsModule exposes the concrete model as a ViewModel, and KeyModule supplies a marker value;
 * private constructors keep every type here from being instantiated.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.communicationinfo;

import androidx.lifecycle.ViewModel;

/**
 * Hilt modules for {@link TalreNiaEditCommunicationInfoVM}. Not meant to be used directly.
 */
public final class TalreNiaEditCommunicationInfoVM_HiltModules {
  private TalreNiaEditCommunicationInfoVM_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body; its signature alone declares that the concrete view model is bound as a
     * ViewModel.
     */
    public abstract ViewModel binds(TalreNiaEditCommunicationInfoVM vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the value only marks this view model's key as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
