package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import jobdetail.JobDetailFragment;
import jobdetail.JobStateViewModel;

import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.widget.HtmlTextView;
import com.welrero.app.widget.JobQualityLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Abstract base for the job detail screen's data binding. It holds only view references and the
 * two bound values; the subclass supplies the setters and the binding logic. Every view field is
 * final and set exactly once, in the constructor.
 */
public abstract class JobDetailBinding2 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout1;

    @NonNull
    public final IOTextView textView1;

    @NonNull
    public final IOTextView textView2;

    @NonNull
    public final AppCompatImageView imageView1;

    @NonNull
    public final AppCompatImageView imageView2;

    @NonNull
    public final IOTextView textView3;

    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final IOTextView textView4;

    @NonNull
    public final CardView cardView1;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final IOTextView textView5;

    @NonNull
    public final HtmlTextView htmlTextView;

    @NonNull
    public final CardView cardView2;

    @NonNull
    public final AppCompatImageView imageView3;

    @NonNull
    public final ExpandableLayout expandableLayout;

    /**
     * The three dividers are typed as plain View, so only View methods are available on them.
     */
    @NonNull
    public final View dividerView1;

    @NonNull
    public final View dividerView2;

    @NonNull
    public final View dividerView3;

    /**
     * A Guideline is a ConstraintLayout helper that is never drawn; it only serves as an anchor
     * for constraints.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final CardView cardView3;

    @NonNull
    public final AppCompatImageView imageView4;

    @NonNull
    public final AppCompatImageView imageView5;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    @NonNull
    public final IOTextView textView6;

    @NonNull
    public final IOTextView textView7;

    @NonNull
    public final IOTextView textView8;

    @NonNull
    public final AppCompatImageView imageView6;

    @NonNull
    public final IOTextView textView9;

    @NonNull
    public final JobQualityLayout jobQualityLayout;

    @NonNull
    public final IOTextView textView10;

    @NonNull
    public final IOTextView textView11;

    /**
     * This is a nested binding for an included layout, not a view; its own views are reached
     * through this object.
     */
    @NonNull
    public final JobDetailIncludeBinding includedLayout;

    @NonNull
    public final IOTextView textView12;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AppCompatImageView imageView7;

    @NonNull
    public final IOTextView textView13;

    @NonNull
    public final IOTextView textView14;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final IOTextView textView15;

    @NonNull
    public final IOTextView textView16;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final IOTextView textView17;

    @NonNull
    public final IOTextView textView18;

    @NonNull
    public final IOTextView textView19;

    @NonNull
    public final ConstraintLayout constraintLayout4;

    @NonNull
    public final IOTextView textView20;

    @NonNull
    public final ConstraintLayout constraintLayout5;

    @NonNull
    public final AppCompatImageView imageView8;

    @NonNull
    public final IOTextView textView21;

    @NonNull
    public final IOTextView textView22;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final IOTextView textView23;

    @NonNull
    public final IOTextView textView24;

    @NonNull
    public final IOTextView textView25;

    @NonNull
    public final AppCompatImageView imageView9;

    @NonNull
    public final LinearLayout linearLayout5;

    @NonNull
    public final IOTextView textView26;

    @NonNull
    public final ConstraintLayout constraintLayout6;

    /**
     * Held for the subclass, which implements setJobDetailModel. The setter accepts null, so any
     * reader of this field must allow for it.
     */
    protected JobDetailFragment mJobDetailModel;

    /**
     * Held for the subclass that implements setJobState; it may be null for the same reason.
     */
    protected JobStateViewModel mJobState;

    /**
     * Views arrive by position, and long runs share a type, such as textView6, textView7 and
     * textView8, or imageView4 and imageView5. Swapping two such arguments still compiles but
     * binds the wrong widget, so callers must pass views in exactly this order.
     */
    protected JobDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                               ConstraintLayout constraintLayout1, IOTextView textView1, IOTextView textView2,
                               AppCompatImageView imageView1, AppCompatImageView imageView2, IOTextView textView3,
                               LinearLayout linearLayout1, IOTextView textView4, CardView cardView1,
                               ConstraintLayout constraintLayout2, IOTextView textView5, HtmlTextView htmlTextView,
                               CardView cardView2, AppCompatImageView imageView3, ExpandableLayout expandableLayout,
                               View dividerView1, View dividerView2, View dividerView3, Guideline guideline,
                               CardView cardView3, AppCompatImageView imageView4, AppCompatImageView imageView5,
                               RelativeLayout relativeLayout, ConstraintLayout constraintLayout3,
                               IOTextView textView6, IOTextView textView7, IOTextView textView8,
                               AppCompatImageView imageView6, IOTextView textView9, JobQualityLayout jobQualityLayout,
                               IOTextView textView10, IOTextView textView11, JobDetailIncludeBinding includedLayout,
                               IOTextView textView12, NestedScrollView scrollView, AppCompatImageView imageView7,
                               IOTextView textView13, IOTextView textView14, LinearLayout linearLayout2,
                               LinearLayout linearLayout3, IOTextView textView15, IOTextView textView16,
                               Toolbar toolbar, IOTextView textView17, IOTextView textView18, IOTextView textView19,
                               ConstraintLayout constraintLayout4, IOTextView textView20,
                               ConstraintLayout constraintLayout5, AppCompatImageView imageView8,
                               IOTextView textView21, IOTextView textView22, LinearLayout linearLayout4,
                               IOTextView textView23, IOTextView textView24, IOTextView textView25,
                               AppCompatImageView imageView9, LinearLayout linearLayout5, IOTextView textView26,
                               ConstraintLayout constraintLayout6) {
        // The base binding gets the component, the root view and the count of observed local
        // fields before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // The @NonNull markers are not checked at runtime. A null argument is stored as is and
        // throws a NullPointerException only when the field is dereferenced.
        this.constraintLayout1 = constraintLayout1;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.textView3 = textView3;
        this.linearLayout1 = linearLayout1;
        this.textView4 = textView4;
        this.cardView1 = cardView1;
        this.constraintLayout2 = constraintLayout2;
        this.textView5 = textView5;
        this.htmlTextView = htmlTextView;
        this.cardView2 = cardView2;
        this.imageView3 = imageView3;
        this.expandableLayout = expandableLayout;
        this.dividerView1 = dividerView1;
        this.dividerView2 = dividerView2;
        this.dividerView3 = dividerView3;
        this.guideline = guideline;
        this.cardView3 = cardView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.relativeLayout = relativeLayout;
        this.constraintLayout3 = constraintLayout3;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.imageView6 = imageView6;
        this.textView9 = textView9;
        this.jobQualityLayout = jobQualityLayout;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.includedLayout = includedLayout;
        this.textView12 = textView12;
        this.scrollView = scrollView;
        this.imageView7 = imageView7;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.toolbar = toolbar;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.constraintLayout4 = constraintLayout4;
        this.textView20 = textView20;
        this.constraintLayout5 = constraintLayout5;
        this.imageView8 = imageView8;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.linearLayout4 = linearLayout4;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.imageView9 = imageView9;
        this.linearLayout5 = linearLayout5;
        this.textView26 = textView26;
        this.constraintLayout6 = constraintLayout6;
    }

    public abstract void setJobDetailModel(@Nullable JobDetailFragment jobDetailModel);

    public abstract void setJobState(@Nullable JobStateViewModel jobState);
}
