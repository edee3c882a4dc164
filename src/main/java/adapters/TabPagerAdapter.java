package adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.welrero.app.R;
import com.welrero.app.fragments.talrenia.TalreNiaRegisterFirstStepFragment;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.utils.UserHelper;

import app.activation.CompanyRegisterInfoFragment;
import app.activation.CompanySmsFragment;
import app.talrenia.fragments.TalreNiaSmsActivationFragment;

/**
 * The two pages of the register/login tab screens: page 0 registers, page 1 logs in by SMS code.
 * The anonymous user's type picks the job seeker's or the company's pages, as CommonLoginSmsActivity
 * picks its SMS screen.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {

    public TabPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        boolean talreNia = UserHelper.getInstance().isAnonymousTalreNia();
        if (position == 0) {
            return talreNia ? TalreNiaRegisterFirstStepFragment.newInstance() : CompanyRegisterInfoFragment.newInstance();
        }
        return talreNia ? TalreNiaSmsActivationFragment.newInstance(0) : CompanySmsFragment.newInstance(0);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TalreNiaApp.getInstance().getString(position == 0 ? R.string.register_tab_register : R.string.register_tab_login);
    }
}
