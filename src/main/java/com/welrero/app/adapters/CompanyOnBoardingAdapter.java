/*
 * Supplies three fixed onboarding pages to a ViewPager, each showing a string and one of three
 * images while the other two are hidden. instantiateItem inflates a page, fills it by position,
 * adds it to the container and returns the view itself as the page key. isViewFromObject matches
 * views against that key, and destroyItem removes the same view. Creating the adapter also sends
 * one screen-view analytics event.
 */
package com.welrero.app.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.welrero.app.R;
import com.welrero.app.utils.FirebaseAnalytics;

public class CompanyOnBoardingAdapter extends PagerAdapter {

    private Context context;
    private LayoutInflater inflater;

    public CompanyOnBoardingAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // The event is sent once per adapter construction, not each time a page is shown.
        Bundle fbAnalyticsParams = new Bundle();
        fbAnalyticsParams.putString("content_group", "uyelik");
        fbAnalyticsParams.putString("screen_name", "uyelik");
        fbAnalyticsParams.putString("site_type", "isveren");
        FirebaseAnalytics.sendScreenViewEvents(fbAnalyticsParams);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = inflater.inflate(R.layout.item_company_onboarding_pager, container, false);

        ImageView one = (ImageView) view.findViewById(R.id.company_pager_image1);
        ImageView two = (ImageView) view.findViewById(R.id.company_pager_image2);
        ImageView three = (ImageView) view.findViewById(R.id.company_pager_image3);
        TextView textView = (TextView) view.findViewById(R.id.company_pager_text);

        // A position outside 0 to 2 matches no case and leaves the inflated layout's defaults.
        switch (position) {
            case 0:
                textView.setText(context.getString(R.string.company_onboarding_page_1));
                one.setImageResource(R.drawable.slice_1);
                one.setVisibility(View.VISIBLE);
                two.setVisibility(View.GONE);
                three.setVisibility(View.GONE);
                break;
            case 1:
                textView.setText(context.getString(R.string.company_onboarding_page_2));
                two.setImageResource(R.drawable.slice_2);
                one.setVisibility(View.GONE);
                two.setVisibility(View.VISIBLE);
                three.setVisibility(View.GONE);
                break;
            case 2:
                textView.setText(context.getString(R.string.company_onboarding_page_3));
                three.setImageResource(R.drawable.slice_3);
                one.setVisibility(View.GONE);
                two.setVisibility(View.GONE);
                three.setVisibility(View.VISIBLE);
                break;
        }

        // The adapter must attach the page itself, because the pager only keeps the returned key.
        container.addView(view, 0);

        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Because the key is the view itself, a match means the same instance.
        return view.equals(object);
    }

    @Override
    public int getCount() {
        // This count must match the switch cases. A higher count would produce pages with unfilled
        // default content.
        return 3;
    }
}
