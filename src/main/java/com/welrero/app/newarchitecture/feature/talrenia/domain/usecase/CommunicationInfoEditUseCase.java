/*
 * Declares one operation, which turns a Phone into a phone number string.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase;

import com.welrero.app.model.raw.Phone;

public interface CommunicationInfoEditUseCase {

    String getPhoneNumberFromPhone(final Phone phone);
}
