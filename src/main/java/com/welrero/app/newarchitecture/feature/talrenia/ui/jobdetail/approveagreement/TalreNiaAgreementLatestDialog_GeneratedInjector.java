/*
 * One-method interface through which Hilt_TalreNiaAgreementLatestDialog.inject passes the dialog
 * to its generated component.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.jobdetail.approveagreement;

public interface TalreNiaAgreementLatestDialog_GeneratedInjector {
  void injectTalreNiaAgreementLatestDialog(TalreNiaAgreementLatestDialog talreNiaAgreementLatestDialog);
}
