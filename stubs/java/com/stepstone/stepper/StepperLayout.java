// Stand-in for Stepstone material-stepper: StepperLayout, a ViewPager of steps without its own buttons or tabs.
package com.stepstone.stepper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.stepstone.stepper.adapter.StepAdapter;

public class StepperLayout extends FrameLayout {
    /**
     * This stub never calls onCompleted or onError and never calls Step.verifyStep. The library's
     * next and complete buttons verify the step and then report to these callbacks.
     */
    public interface StepperListener {
        void onCompleted(View completeButton);

        void onError(VerificationError verificationError);

        void onStepSelected(int newStepPosition);

        void onReturn();
    }

    private final ViewPager pager;
    private StepAdapter adapter;
    private StepperListener listener;

    public StepperLayout(Context context) {
        this(context, null);
    }

    public StepperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                return false;
            }

            @Override
            public boolean onTouchEvent(MotionEvent ev) {
                return false;
            }
        };
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setListener(StepperListener listener) {
        this.listener = listener;
    }

    /** There are no step tabs to mark; errors reach the step through Step.onError. */
    public void setShowErrorStateEnabled(boolean enabled) {
    }

    public void setOffscreenPageLimit(int limit) {
        pager.setOffscreenPageLimit(limit);
    }

    public StepAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(StepAdapter adapter) {
        this.adapter = adapter;
        pager.setAdapter(adapter.getPagerAdapter());
        onStepChanged(pager.getCurrentItem());
    }

    public int getCurrentStepPosition() {
        return pager.getCurrentItem();
    }

    public void setCurrentStepPosition(int position) {
        pager.setCurrentItem(position, false);
        onStepChanged(position);
    }

    /** Goes one step back, or tells the listener to return when on the first step. */
    public void onBackClicked() {
        int position = getCurrentStepPosition();
        if (position > 0) {
            setCurrentStepPosition(position - 1);
        } else if (listener != null) {
            listener.onReturn();
        }
    }

    private void onStepChanged(int position) {
        if (listener != null) {
            listener.onStepSelected(position);
        }
        // The step's fragment exists once the pager has laid out its pages.
        post(() -> {
            if (adapter != null && pager.getCurrentItem() == position) {
                Step step = adapter.findStep(position);
                if (step != null) {
                    step.onSelected();
                }
            }
        });
    }
}
