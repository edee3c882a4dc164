/*
 * A FrameLayout that swaps between three groups of views by setting each group's visibility to
 * VISIBLE or GONE. init builds a default spinner and a default error layout in code but does not
 * attach them. onFinishInflate first records the inflated children as content and then appends the
 * two state views. applyViewState runs after every change: it re-attaches a detached state view
 * and adopts any new child as content, so the layout also works when built in code, where
 * onFinishInflate never runs. setViewForState replaces one group with an inflated layout and then
 * applies the current state again.
 */
package com.welrero.app.newarchitecture.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows either its own (content) children, a loading spinner or an error view. The error view is
 * a built-in icon and text, or a layout set with setViewForState; a tap on it calls the
 * RetryListener.
 */
public class MultiStateFrameLayout extends FrameLayout {

    /**
     * CONTENT is the starting value of viewState, so content shows until a caller switches state.
     */
    public enum ViewState {
        CONTENT, LOADING, ERROR
    }

    public interface RetryListener {
        void onRetry();
    }

    /**
     * Every child that is neither state view; visibility toggling walks this list, so a child
     * missing from it would stay visible in every state.
     */
    private final List<View> contentViews = new ArrayList<>();
    private View loadingView;
    private View errorStateView;
    private ImageView errorIcon;
    private TextView errorTextView;
    /**
     * Kept apart from the TextView so getErrorText returns the last string given, and null before
     * any setErrorText call.
     */
    private String errorText;
    private ViewState viewState = ViewState.CONTENT;
    private RetryListener retryListener;

    public MultiStateFrameLayout(Context context) {
        super(context);
        init();
    }

    public MultiStateFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MultiStateFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The defaults are only created here; attaching waits until onFinishInflate has told the XML
     * children apart from these views.
     */
    private void init() {
        ProgressBar progressBar = new ProgressBar(getContext());
        progressBar.setIndeterminate(true);
        loadingView = progressBar;

        LinearLayout errorLayout = new LinearLayout(getContext());
        errorLayout.setOrientation(LinearLayout.VERTICAL);
        errorLayout.setGravity(Gravity.CENTER);
        errorIcon = new ImageView(getContext());
        errorLayout.addView(errorIcon, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        errorTextView = new TextView(getContext());
        errorTextView.setGravity(Gravity.CENTER);
        errorLayout.addView(errorTextView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        errorStateView = errorLayout;
        // The listener is read at tap time, so a listener set later still fires, and a tap with no
        // listener does nothing.
        errorStateView.setOnClickListener(v -> {
            if (retryListener != null) retryListener.onRetry();
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // At this point the children are the XML ones; the identity checks keep the state views
        // out of the content list if they are already attached.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != loadingView && child != errorStateView) contentViews.add(child);
        }
        // Appended after the content, so in a FrameLayout they are drawn above it.
        addStateView(loadingView, Gravity.CENTER);
        addStateView(errorStateView, Gravity.NO_GRAVITY);
        applyViewState();
    }

    /**
     * CENTER gives a wrap_content view centred in the layout; any other gravity gives a
     * match_parent view that covers it. A view that already has a parent is skipped, since adding
     * it a second time would throw.
     */
    private void addStateView(View view, int gravity) {
        if (view.getParent() == null) {
            int height = gravity == Gravity.CENTER ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT;
            int width = gravity == Gravity.CENTER ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT;
            addView(view, new LayoutParams(width, height, gravity));
        }
    }

    public ViewState getViewState() {
        return viewState;
    }

    public void setViewState(ViewState viewState) {
        this.viewState = viewState;
        applyViewState();
    }

    /**
     * Both the re-attach checks and the adoption loop run on every call, so children added with
     * addView since the last call are hidden or shown along with the rest.
     */
    private void applyViewState() {
        if (loadingView.getParent() == null) addStateView(loadingView, Gravity.CENTER);
        if (errorStateView.getParent() == null) addStateView(errorStateView, Gravity.NO_GRAVITY);
        // The contains check keeps a child from being listed twice when this loop runs again.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != loadingView && child != errorStateView && !contentViews.contains(child)) contentViews.add(child);
        }
        for (View view : contentViews) {
            view.setVisibility(viewState == ViewState.CONTENT ? VISIBLE : GONE);
        }
        loadingView.setVisibility(viewState == ViewState.LOADING ? VISIBLE : GONE);
        errorStateView.setVisibility(viewState == ViewState.ERROR ? VISIBLE : GONE);
    }

    /**
     * For CONTENT only the first content view is returned, or null when there is none.
     */
    public View getView(ViewState state) {
        switch (state) {
            case LOADING:
                return loadingView;
            case ERROR:
                return errorStateView;
            default:
                return contentViews.isEmpty() ? null : contentViews.get(0);
        }
    }

    /**
     * Swaps the view without changing state; the new view becomes visible only if the layout is
     * already in that state.
     */
    public void setViewForState(@LayoutRes int layoutRes, ViewState state) {
        setViewForState(layoutRes, state, false);
    }

    public void setViewForState(@LayoutRes int layoutRes, ViewState state, boolean switchToState) {
        // Passing this as the parent without attaching lets the layout params in the XML file take
        // effect; the view is added explicitly below.
        View view = LayoutInflater.from(getContext()).inflate(layoutRes, this, false);
        if (state == ViewState.CONTENT) {
            // Every earlier content child is removed, so the inflated layout becomes the only
            // content.
            for (View old : contentViews) removeView(old);
            contentViews.clear();
            contentViews.add(view);
            addView(view);
        } else {
            // The replacement goes through a plain addView, not addStateView, so it keeps its own
            // inflated size rather than the CENTER or match_parent rule.
            View old = state == ViewState.LOADING ? loadingView : errorStateView;
            removeView(old);
            if (state == ViewState.LOADING) {
                loadingView = view;
            } else {
                errorStateView = view;
                // The retry handler was set on the old view, so the new error view needs its own.
                errorStateView.setOnClickListener(v -> {
                    if (retryListener != null) retryListener.onRetry();
                });
            }
            addView(view);
        }
        // Either way applyViewState runs, which gives the new view the right visibility for the
        // current state.
        if (switchToState) {
            setViewState(state);
        } else {
            applyViewState();
        }
    }

    public void setStateLayout(@LayoutRes int layoutRes, ViewState state) {
        setViewForState(layoutRes, state);
    }

    public View getErrorView() {
        return errorTextView;
    }

    public String getErrorText() {
        return errorText;
    }

    public void setErrorText(String text) {
        errorText = text;
        errorTextView.setText(text);
    }

    /**
     * textRes is a string resource id, resolved through the context before being stored.
     */
    public void setErrorText(int textRes) {
        setErrorText(getContext().getString(textRes));
    }

    /**
     * colorRes is a color resource id, not a color value; ContextCompat resolves it.
     */
    public void setErrorTextColor(int colorRes) {
        errorTextView.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    /**
     * 0 clears the icon rather than being passed on as a resource id.
     */
    public void setErrorIcon(int drawableRes) {
        if (drawableRes == 0) {
            errorIcon.setImageDrawable(null);
        } else {
            errorIcon.setImageResource(drawableRes);
        }
    }

    public int getErrorIconVisibility() {
        return errorIcon.getVisibility();
    }

    public void setErrorIconVisibility(int visibility) {
        errorIcon.setVisibility(visibility);
    }

    public void setRetryListener(RetryListener retryListener) {
        this.retryListener = retryListener;
    }
}
