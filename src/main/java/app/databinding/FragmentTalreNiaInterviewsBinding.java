/*
 * Declares the views of a screen with a toolbar, tabs and a pager, plus the binding of an included
 * layout. A subclass resolves the inflated views and passes them to the protected constructor by
 * position. Every field is final and set once there.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

/**
 * Abstract binding with a toolbar, a tab layout and a ViewPager2.
 */
public abstract class FragmentTalreNiaInterviewsBinding extends ViewDataBinding {
    public final ForceUpdateBinding viewModel;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final IOTextView titleText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Constructor order differs from field order: viewModel, tabLayout, toolbar, titleText,
     * dividerView, viewPager.
     */
    protected FragmentTalreNiaInterviewsBinding(Object _bindingComponent, View _root, int _localFieldCount, ForceUpdateBinding viewModel,
                                 TabLayout tabLayout, Toolbar toolbar,
                                 IOTextView titleText, View dividerView, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewModel = viewModel;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.dividerView = dividerView;
        this.viewPager = viewPager;
    }
}
