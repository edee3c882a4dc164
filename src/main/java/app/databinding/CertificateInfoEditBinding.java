/*
 * Holds the views of a certificate edit form as public final fields of an abstract
 * ViewDataBinding. These include four AppCompatEditText inputs, the error containers
 * errorCertificateDateView, errorCertificateInstitutionView and errorCertificateView, a counter
 * text, a NestedScrollView and a toolbar. A subclass builds it through the protected constructor,
 * which only stores each view, and must implement setFragment to receive the owning fragment. The
 * fragment field is nullable and starts null, so code reading it must handle the unset case.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.certificateinfo.TalreNiaEditCertificateInfoNewFragment;

public abstract class CertificateInfoEditBinding extends ViewDataBinding {

    @NonNull
    public final View dividerView;

    @NonNull
    public final AppCompatEditText certificateDateEt;

    @NonNull
    public final IOTextView titleView;

    @NonNull
    public final IOTextView subtitleView;

    /**
     * Despite its name ending in Text, this is an AppCompatEditText input, like the three fields
     * ending in Et.
     */
    @NonNull
    public final AppCompatEditText certificateDescriptionText;

    @NonNull
    public final AppCompatEditText certificateEt;

    @NonNull
    public final IOTextView hintView;

    @NonNull
    public final AppCompatEditText certificateInstitutionEt;

    @NonNull
    public final IOTextView labelView;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final IOTextView counterTv;

    @NonNull
    public final IOTextView actionView;

    @NonNull
    public final IOTextView secondaryView;

    @NonNull
    public final IOTextView tertiaryView;

    /**
     * Held as a RelativeLayout container, not as a text. firstLabel, secondLabel and thirdLabel
     * are interleaved with the three error containers in both the field list and the constructor's
     * parameter order.
     */
    @NonNull
    public final RelativeLayout errorCertificateDateView;

    @NonNull
    public final IOTextView firstLabel;

    @NonNull
    public final RelativeLayout errorCertificateInstitutionView;

    @NonNull
    public final IOTextView secondLabel;

    @NonNull
    public final RelativeLayout errorCertificateView;

    @NonNull
    public final IOTextView thirdLabel;

    @NonNull
    public final RelativeLayout fourthLayout;

    @NonNull
    public final View lineView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final IOTextView bodyView;

    @NonNull
    public final IOTextView removeExperience;

    @NonNull
    public final IOTextView footerLabel;

    @NonNull
    public final IOTextView footerValue;

    @NonNull
    public final IOTextView extraOne;

    @NonNull
    public final IOTextView extraTwo;

    @NonNull
    public final IOTextView extraThree;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final IOTextView headerView;

    /**
     * No constructor assigns this field, so it starts null. It is protected so that the subclass
     * implementing setFragment can store the value here.
     */
    @Nullable
    protected TalreNiaEditCertificateInfoNewFragment fragment;

    /**
     * Long runs of IOTextView and AppCompatEditText parameters sit side by side, so a subclass
     * that passes two of them in the wrong order still compiles and binds the wrong view to a
     * field. Match the assignment order below.
     */
    protected CertificateInfoEditBinding(
        @NonNull Object bindingComponent,
        @NonNull View root,
        int localFieldCount,
        View dividerView,
        AppCompatEditText certificateDateEt,
        IOTextView titleView,
        IOTextView subtitleView,
        AppCompatEditText certificateDescriptionText,
        AppCompatEditText certificateEt,
        IOTextView hintView,
        AppCompatEditText certificateInstitutionEt,
        IOTextView labelView,
        LinearLayout containerLayout,
        IOTextView counterTv,
        IOTextView actionView,
        IOTextView secondaryView,
        IOTextView tertiaryView,
        RelativeLayout errorCertificateDateView,
        IOTextView firstLabel,
        RelativeLayout errorCertificateInstitutionView,
        IOTextView secondLabel,
        RelativeLayout errorCertificateView,
        IOTextView thirdLabel,
        RelativeLayout fourthLayout,
        View lineView,
        NestedScrollView scrollView,
        IOTextView bodyView,
        IOTextView removeExperience,
        IOTextView footerLabel,
        IOTextView footerValue,
        IOTextView extraOne,
        IOTextView extraTwo,
        IOTextView extraThree,
        Toolbar toolbar,
        AppCompatImageView backButton,
        AppCompatImageView closeButton,
        IOTextView headerView
    ) {
        // bindingComponent, root and localFieldCount go straight to ViewDataBinding, which keeps
        // root as the value that getRoot returns.
        super(bindingComponent, root, localFieldCount);
        this.dividerView = dividerView;
        this.certificateDateEt = certificateDateEt;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.certificateDescriptionText = certificateDescriptionText;
        this.certificateEt = certificateEt;
        this.hintView = hintView;
        this.certificateInstitutionEt = certificateInstitutionEt;
        this.labelView = labelView;
        this.containerLayout = containerLayout;
        this.counterTv = counterTv;
        this.actionView = actionView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
        this.errorCertificateDateView = errorCertificateDateView;
        this.firstLabel = firstLabel;
        this.errorCertificateInstitutionView = errorCertificateInstitutionView;
        this.secondLabel = secondLabel;
        this.errorCertificateView = errorCertificateView;
        this.thirdLabel = thirdLabel;
        this.fourthLayout = fourthLayout;
        this.lineView = lineView;
        this.scrollView = scrollView;
        this.bodyView = bodyView;
        this.removeExperience = removeExperience;
        this.footerLabel = footerLabel;
        this.footerValue = footerValue;
        this.extraOne = extraOne;
        this.extraTwo = extraTwo;
        this.extraThree = extraThree;
        this.toolbar = toolbar;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.headerView = headerView;
    }

    public abstract void setFragment(@Nullable TalreNiaEditCertificateInfoNewFragment fragment);
}
