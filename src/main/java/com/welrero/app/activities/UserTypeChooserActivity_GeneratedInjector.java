/*
 * Declares one method that takes a UserTypeChooserActivity to inject dependencies into.
 */
package com.welrero.app.activities;

public interface UserTypeChooserActivity_GeneratedInjector {
  void injectUserTypeChooserActivity(UserTypeChooserActivity userTypeChooserActivity);
}
