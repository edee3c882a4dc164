package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

/**
 * Abstract data binding for the blue-collar job list item. Instances come only from
 * inflateInternal, which returns the subclass registered for item_talrenia_job_new.
 */
public abstract class ItemTalreNiaJobBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView actionImage;

    @NonNull
    public final IOTextView actionText;

    @NonNull
    public final AppCompatImageView bookmarkImage;

    @NonNull
    public final View dividerView;

    @NonNull
    public final IOTextView bodyText;

    @NonNull
    public final IOTextView companyText;

    @NonNull
    public final IOTextView detailText;

    @NonNull
    public final IOTextView footerText;

    @NonNull
    public final AppCompatImageView editIcon;

    @NonNull
    public final CardView actionsCard;

    @NonNull
    public final IOTextView infoText;

    @NonNull
    public final IOTextView labelText;

    @NonNull
    public final IOTextView recommendedText;

    @NonNull
    public final IOTextView subtitleText;

    @NonNull
    public final ConstraintLayout footerView;

    @NonNull
    public final IOTextView timeText;

    @NonNull
    public final CardView jobCard;

    @NonNull
    public final ConstraintLayout mainImageLayout;

    @NonNull
    public final IOTextView titleText;

    /**
     * The view arguments are stored as they arrive, with no null check. The non-null guarantee
     * depends on the layout containing every view.
     */
    protected ItemTalreNiaJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView actionImage, IOTextView actionText, AppCompatImageView bookmarkImage,
            View dividerView, IOTextView bodyText, IOTextView companyText, IOTextView detailText,
            IOTextView footerText, AppCompatImageView editIcon, CardView actionsCard,
            IOTextView infoText, IOTextView labelText, IOTextView recommendedText,
            IOTextView subtitleText, ConstraintLayout footerView, IOTextView timeText,
            CardView jobCard, ConstraintLayout mainImageLayout, IOTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionImage = actionImage;
        this.actionText = actionText;
        this.bookmarkImage = bookmarkImage;
        this.dividerView = dividerView;
        this.bodyText = bodyText;
        this.companyText = companyText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.editIcon = editIcon;
        this.actionsCard = actionsCard;
        this.infoText = infoText;
        this.labelText = labelText;
        this.recommendedText = recommendedText;
        this.subtitleText = subtitleText;
        this.footerView = footerView;
        this.timeText = timeText;
        this.jobCard = jobCard;
        this.mainImageLayout = mainImageLayout;
        this.titleText = titleText;
    }

    /**
     * Delegates with a null component, so the result of getDefaultComponent is not passed on.
     */
    @NonNull
    public static ItemTalreNiaJobBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * The cast holds only while item_talrenia_job_new is a data binding layout mapped to this
     * class; otherwise it throws ClassCastException. With attachToRoot true, root must be
     * non-null.
     */
    @NonNull
    public static ItemTalreNiaJobBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemTalreNiaJobBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_talrenia_job_new, root, attachToRoot, component);
    }
}
