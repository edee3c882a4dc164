/*
 * Pairs a question type string with a numeric candidate account id, both mutable.
 */
package com.welrero.app.model.request

class CompanyAskDetailFromCandidateRequestModel(var candidateProfileDetailQuestionType: String, var candidateAccountId: Int)
