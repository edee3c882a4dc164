/*
 * Declares one callback that a Dagger component implements to inject dependencies into the
 * driving-licence edit fragment.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.drivingLicense;

public interface TalreNiaEditDrivingLicenseFragment_GeneratedInjector {
  void injectTalreNiaEditDrivingLicenseFragment(
      TalreNiaEditDrivingLicenseFragment talreNiaEditDrivingLicenseFragment);
}
