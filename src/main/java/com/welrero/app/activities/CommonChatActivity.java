/*
 * Opens a chat screen for either a company user or a candidate-side user, picked from UserHelper's
 * login state when the fragment is created. onCreate copies the matching Parcelable inbox item
 * from the intent before super.onCreate, and createFragment passes that item to the chosen chat
 * fragment. Any touch while a view has focus hides the soft keyboard before normal touch dispatch
 * continues.
 */
package com.welrero.app.activities;

import android.os.Bundle;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;

import com.welrero.app.fragments.talrenia.TalreNiaChatFragment;
import com.welrero.app.fragments.company.companychat.CompanyChatFragment;
import com.welrero.app.model.raw.TalreNiaInboxItem;
import com.welrero.app.model.raw.CompanyInboxItem;
import com.welrero.app.utils.KeyboardUtils;
import com.welrero.app.utils.UserHelper;

public class CommonChatActivity extends BaseFragmentActivity {

    /**
     * Both items start as empty instances, so the branch whose extra is not read keeps a non-null
     * default; getParcelableExtra returns null, replacing the default, if the key it reads is
     * absent.
     */
    private CompanyInboxItem companyInboxItem = new CompanyInboxItem();
    private TalreNiaInboxItem talreNiaInboxItem = new TalreNiaInboxItem();

    @Override
    protected Fragment createFragment() {
        if (UserHelper.getInstance().isCompanyLogin()) {
            return CompanyChatFragment.newInstance(companyInboxItem);
        } else {
            return TalreNiaChatFragment.newInstance(talreNiaInboxItem);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (getCurrentFocus() != null) {
            KeyboardUtils.hideKeyboard(this);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (getIntent().hasExtra("key_company_inbox_item")) {
            companyInboxItem = getIntent().getParcelableExtra("key_company_inbox_item");
        } else {
            talreNiaInboxItem = getIntent().getParcelableExtra("key_talrenia_inbox_item");
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    protected int get5xStatusBarColorResId() {
        return android.R.color.white;
    }

    @Override
    protected int get6xStatusBarColorResId() {
        return get5xStatusBarColorResId();
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected boolean isToolbarActive() {
        return false;
    }
}
