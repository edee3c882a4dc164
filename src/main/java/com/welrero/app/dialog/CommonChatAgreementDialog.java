/*
 * Agreement dialog with its layout given by getLayoutResId. A click on dialog_okay reaches
 * onViewClick, which checks whether a company account is logged in but takes no action in either
 * branch.
 */
package com.welrero.app.dialog;

import android.view.View;

import butterknife.OnClick;

import com.welrero.app.R;
import com.welrero.app.utils.UserHelper;

public class CommonChatAgreementDialog extends BaseDialogFragment{

    @Override
    public int getLayoutResId() {
        return R.layout.layout_common_chat_agreement_dialog;
    }

    @OnClick(R.id.dialog_okay)
    public void onViewClick(View view){
        switch(view.getId()) {
            case R.id.dialog_okay:
                if(UserHelper.getInstance().isCompanyLogin()) {
                }
                break;
        }

    }

}
