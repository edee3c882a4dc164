/*
 * Base binding that holds eleven views of a job quality bar layout: two IOTextViews, two
 * RelativeLayouts, two LinearLayouts and five ProgressBars. The subclass resolves each view from
 * its mapBindings slot and passes them in constructor order. The fields are final and are assigned
 * only in this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.welrero.app.newarchitecture.core.widget.IOTextView;

public abstract class LayoutJobQualityBarFullTimeBinding extends ViewDataBinding {

    /**
     * Receives the increaseQualityTv view, which is slot 11 in the subclass.
     */
    public final IOTextView emptyText;

    public final RelativeLayout contentLayout;

    public final RelativeLayout errorLayout;

    public final LinearLayout buttonLayout;

    public final LinearLayout footerLayout;

    /**
     * The subclass fills the five ProgressBar fields first, second, third, small and large with
     * qualityFifthPb, qualityFirstPb, qualityFourthPb, qualitySecondPb and qualityThirdPb, in that
     * order.
     */
    public final ProgressBar firstProgress;

    public final ProgressBar secondProgress;

    public final ProgressBar thirdProgress;

    public final IOTextView loadingText;

    public final ProgressBar smallProgress;

    public final ProgressBar largeProgress;

    protected LayoutJobQualityBarFullTimeBinding(Object bindingComponent, View root, int localFieldCount, IOTextView emptyText, RelativeLayout contentLayout, RelativeLayout errorLayout, LinearLayout buttonLayout, LinearLayout footerLayout, ProgressBar firstProgress, ProgressBar secondProgress, ProgressBar thirdProgress, IOTextView loadingText, ProgressBar smallProgress, ProgressBar largeProgress) {
        super(bindingComponent, root, localFieldCount);
        this.emptyText = emptyText;
        this.contentLayout = contentLayout;
        this.errorLayout = errorLayout;
        this.buttonLayout = buttonLayout;
        this.footerLayout = footerLayout;
        this.firstProgress = firstProgress;
        this.secondProgress = secondProgress;
        this.thirdProgress = thirdProgress;
        this.loadingText = loadingText;
        this.smallProgress = smallProgress;
        this.largeProgress = largeProgress;
    }
}
