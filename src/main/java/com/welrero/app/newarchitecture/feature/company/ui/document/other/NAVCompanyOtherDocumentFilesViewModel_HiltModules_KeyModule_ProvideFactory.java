/*
 * Serves KeyModule's value through Dagger's Factory interface. create hands out one shared
 * instance kept in a holder class. Both get and the static provide delegate to KeyModule.provide,
 * so every call yields true.
 */
package com.welrero.app.newarchitecture.feature.company.ui.document.other;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NAVCompanyOtherDocumentFilesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NAVCompanyOtherDocumentFilesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NAVCompanyOtherDocumentFilesViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: the JVM builds INSTANCE when create first touches this class, thread-safely and
  // without locks.
  private static final class InstanceHolder {
    private static final NAVCompanyOtherDocumentFilesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NAVCompanyOtherDocumentFilesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
