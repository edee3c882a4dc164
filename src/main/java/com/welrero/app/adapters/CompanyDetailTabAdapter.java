/*
 * Feeds a tabbed pager for a company job: tab 0 lists applicants and tab 1 lists favourites, and
 * both are built from the same job and isComingFromJobDetail flag. The number of tabs and their
 * titles come from the titles array passed in. Each list fragment is created lazily in getItem and
 * then cached, so the getters return null until the pager has asked for that tab.
 */
package com.welrero.app.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.welrero.app.fragments.company.companyjobdetail.CompanyApplicantListFragmentNew;
import com.welrero.app.fragments.company.companyjobdetail.CompanyFavouritesListFragmentNew;
import com.welrero.app.model.raw.CompanyJob;

public class CompanyDetailTabAdapter extends FragmentPagerAdapter {
    private String[] titles;

    /**
     * Cached so the host can reach the list fragments through the getters; they stay null until
     * getItem creates them.
     */
    private CompanyApplicantListFragmentNew applicantFragment;
    private CompanyFavouritesListFragmentNew favouritesFragment;

    private final CompanyJob job;
    private boolean isComingFromJobDetail;

    public CompanyDetailTabAdapter(FragmentManager fm, String[] titles, CompanyJob job, boolean isComingFromJobDetail) {
        super(fm);
        this.titles = titles;
        this.job = job;
        this.isComingFromJobDetail = isComingFromJobDetail;
    }

    public CompanyApplicantListFragmentNew getApplicantFragment() {
        return applicantFragment;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    public CompanyFavouritesListFragmentNew getFavouritesFragment() {
        return favouritesFragment;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment selectedFragment;
        switch (position) {
            case 0:
                 if (applicantFragment == null) {
                     applicantFragment = CompanyApplicantListFragmentNew.newInstance(job, isComingFromJobDetail);
                }
                selectedFragment = applicantFragment;
                break;
            case 1:
                if (favouritesFragment == null) {
                    favouritesFragment = CompanyFavouritesListFragmentNew.newInstance(job, isComingFromJobDetail);
                }
                selectedFragment = favouritesFragment;
                break;
            // A titles array longer than two gives extra tabs that show an empty placeholder
            // fragment.
            default:
                selectedFragment = new Fragment();
                break;
        }
        return selectedFragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

}
