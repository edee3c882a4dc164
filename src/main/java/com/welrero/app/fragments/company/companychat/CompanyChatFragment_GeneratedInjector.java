/*
 * A component cast to this type fills CompanyChatFragment's injected fields.
 */
package com.welrero.app.fragments.company.companychat;

public interface CompanyChatFragment_GeneratedInjector {
  void injectCompanyChatFragment(CompanyChatFragment companyChatFragment);
}
