/*
 * Abstract data-binding holder for six progress bars and a LinearLayout, exposed as public final
 * fields named first through sixth. A subclass finds the views and passes them to the protected
 * constructor, which hands the binding component, root and local field count to ViewDataBinding
 * and stores the rest.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressStepsBinding extends ViewDataBinding {
    /**
     * Separate from the root given to ViewDataBinding; this class never checks that the two are
     * the same view, so callers should not assume they are.
     */
    public final View rootView;

    public final LinearLayout contentLayout;

    public final ProgressBar firstProgressBar;

    public final ProgressBar secondProgressBar;

    public final ProgressBar thirdProgressBar;

    public final ProgressBar fourthProgressBar;

    public final ProgressBar fifthProgressBar;

    public final ProgressBar sixthProgressBar;

    protected ProgressStepsBinding(Object _bindingComponent, View _root,
                                   int _localFieldCount,
                                   View rootView,
                                   LinearLayout contentLayout,
                                   ProgressBar firstProgressBar,
                                   ProgressBar secondProgressBar,
                                   ProgressBar thirdProgressBar,
                                   ProgressBar fourthProgressBar,
                                   ProgressBar fifthProgressBar,
                                   ProgressBar sixthProgressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.firstProgressBar = firstProgressBar;
        this.secondProgressBar = secondProgressBar;
        this.thirdProgressBar = thirdProgressBar;
        this.fourthProgressBar = fourthProgressBar;
        this.fifthProgressBar = fifthProgressBar;
        this.sixthProgressBar = sixthProgressBar;
    }
}
