/*
 * One onboarding page that plays a Lottie animation chosen by the host pager's current item; item
 * 0 loads tutorial-1.json. setUserVisibleHint can arrive before the view exists, so it records the
 * flag in visibleToUser and onViewCreated applies it later. Both paths either start or cancel the
 * animation, and onDestroyView cancels it.
 */
package search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.welrero.app.R;
import com.welrero.app.activities.OnBoarderActivity;

public class OnboarderFragment extends Fragment {

    /**
     * The last visibility hint, kept so onViewCreated can act on a hint that arrived before the
     * view existed.
     */
    private boolean visibleToUser;
    LottieAnimationView animationView;

    public static OnboarderFragment newInstance() {
        return new OnboarderFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_onboarder, container, false);
    }

    @Override
    public void onDestroyView() {
        if (animationView != null) {
            animationView.cancelAnimation();
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        animationView = view.findViewById(R.id.animation_view);
        // Images referenced by the animation JSON are loaded from the images/ asset folder.
        animationView.setImageAssetsFolder("images/");
        if (visibleToUser) {
            if (animationView != null) {
                // The file number comes from the pager's current item, not from this page's own
                // position, and the host must be OnBoarderActivity or the cast throws.
                animationView.setAnimation("tutorial-" + (((OnBoarderActivity) requireActivity()).getViewPager().getCurrentItem() + 1) + ".json");
                animationView.playAnimation();
            }
        } else {
            if (animationView != null) {
                animationView.cancelAnimation();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.visibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            // The view is null before onViewCreated; in that case onViewCreated starts the
            // animation later from the saved flag.
            if (animationView != null) {
                animationView.setAnimation("tutorial-" + (((OnBoarderActivity) requireActivity()).getViewPager().getCurrentItem() + 1) + ".json");
                animationView.playAnimation();
            }
        } else {
            if (animationView != null) {
                animationView.cancelAnimation();
            }
        }
    }
}
