/*
 * Function applied by mapOnState to convert a notification-setting response into the Int value
 * that the downstream flow carries.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.account

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.accountconfirmation.AccountConfirmationNotificationSettingResponse

internal class UpdateAccountNotificationSettingMapper(
    private val accountUseCaseImp: AccountUseCaseImp
) : Function1<GlobalResponseNew<AccountConfirmationNotificationSettingResponse>, Int> {
  /**
   * Reads only response.result and leaves the Int calculation to accountUseCaseImp.accountMapper.
   */
  override fun invoke(response: GlobalResponseNew<AccountConfirmationNotificationSettingResponse>): Int =
      accountUseCaseImp.accountMapper.mapOnAccountConfirmationNotificationSettingResponse(response.result)
}
