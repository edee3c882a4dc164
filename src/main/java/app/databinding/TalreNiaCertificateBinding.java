/*
 * Fills the four text views of a certificate list item from the certificate variable using data
 * binding. The constructor maps the layout's views into a six-slot array, hands them to the
 * superclass, clears their tags and calls invalidateAll so that a first bind is scheduled.
 * setCertificate and setVariable mark the variable dirty and request a rebind. executeBindings
 * later takes and clears the dirty flags under a lock and, when either flag is set, writes the
 * institution name, formatted issue date, description and certificate name into the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.ui.TalreNiaProfileInfoUI;
import com.welrero.app.newarchitecture.utils.extensions.BirthDateFormatExtensionsKt;

/**
 * Binds one certificate list item. The four text views are filled from a TalreNiaCertificateUI,
 * and the edit icon is only looked up, never bound.
 */
public class TalreNiaCertificateBinding extends ItemTalreNiaJobCertificateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The edit icon has no binding expression, so it is registered here by id to land in slot
        // 5 of the array that mapBindings fills.
        sViewsWithIds.put(R.id.certificate_edit, 5);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;
    public TalreNiaCertificateBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TalreNiaCertificateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (IOTextView) bindings[2]
            , (IOTextView) bindings[3]
            , (IOTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (IOTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Tags are reset to null once mapBindings has used them to find the views.
        this.companyText.setTag(null);
        this.dateText.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        this.certificateLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 mask in executeBindings, so the first pass writes
                // the views even if no certificate was ever set; with a null certificate the
                // description becomes an empty string and the other three views get null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCertificate(@Nullable TalreNiaProfileInfoUI.TalreNiaCertificateUI Certificate) {
        this.mCertificate = Certificate;
        synchronized(this) {
            // Bit 0x1 marks the certificate as changed; ORing keeps a pending 0x2 from
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 3 is handled, matching the id passed to notifyPropertyChanged in setCertificate;
        // any other id returns false and leaves the binding unchanged, and a value of the wrong
        // type for id 3 throws ClassCastException.
        if (3 == variableId) {
            setCertificate((TalreNiaProfileInfoUI.TalreNiaCertificateUI) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        // No observable fields are tracked, since the constructor passes 0 local fields, so there
        // is never a field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so a setCertificate call during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TalreNiaProfileInfoUI.TalreNiaCertificateUI certificate = this.mCertificate;
        java.lang.String certificateDescription = null;
        java.lang.String certificateInstitutionName = null;
        java.lang.String certificateIssueDate = null;
        java.lang.String certificateName = null;
        boolean certificateDescriptionNotNull = false;
        java.lang.String certificateIssueDateBirthDayUiFormatted = null;
        java.lang.String certificateDescriptionText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (certificate != null) {
                    // read certificate.description
                    certificateDescription = certificate.getDescription();
                    // read certificate.certificateName
                    certificateName = certificate.getCertificateName();
                    // read certificate.certificateInstitutionName
                    certificateInstitutionName = certificate.getCertificateInstitutionName();
                    // read certificate.certificateIssueDate
                    certificateIssueDate = certificate.getCertificateIssueDate();
                }


                // read certificate.description != null
                certificateDescriptionNotNull = (certificateDescription) != (null);
                // read BirthDateFormatExtensionsKt.birthDayUiFormatted(certificate.certificateIssueDate)
                certificateIssueDateBirthDayUiFormatted = BirthDateFormatExtensionsKt.birthDayUiFormatted(certificateIssueDate);
            if((dirtyFlags & 0x3L) != 0) {
                if(certificateDescriptionNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read certificate.description != null ? certificate.description : ""
                certificateDescriptionText = ((certificateDescriptionNotNull) ? (certificateDescription) : (""));
        }
        // Description is never null here because a null description has become an empty string
        // above; institution name, certificate name and formatted date go to setText as they are,
        // possibly null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.companyText, certificateInstitutionName);
            TextViewBindingAdapter.setText(this.dateText, certificateIssueDateBirthDayUiFormatted);
            TextViewBindingAdapter.setText(this.descriptionText, certificateDescriptionText);
            TextViewBindingAdapter.setText(this.titleText, certificateName);
        }
    }
}
