/*
 * Binds one driving-license option row: a check box, a label text and the root layout, mapped by
 * index. The data is a DrivingLicenseTypesUI value given through setDrivingLicenseType or through
 * setVariable with id 8. executeBindings copies the value's checked state into the check box and
 * its text into the label, and uses false and null when no value is set. Dirty state is a bit mask
 * read under the binding's lock: 0x1 means a new value and 0x2 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.ui.DrivingLicenseTypesUI;

public class DrivingLicenseItemBindingImpl extends DrivingLicenseItemBinding {

    /**
     * Both tables are null, so mapBindings fills the 3 slots from the views' own binding tags
     * rather than from an include or id table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts propertyMapping = null;
    @Nullable
    private static final SparseIntArray viewIdMapping = null;

    private long pendingFlags;

    public DrivingLicenseItemBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, propertyMapping, viewIdMapping));
    }

    private DrivingLicenseItemBindingImpl(final DataBindingComponent bindingComponent, final View root,
                                      final Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatCheckBox) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (IOTextView) bindings[2]
        );
        // invalidateAll overwrites this straight away with 2.
        pendingFlags = -1;
        checkBox.setTag(null);
        this.root.setTag(null);
        labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 8 is the same id setDrivingLicenseType passes to notifyPropertyChanged. Any other id
        // returns false, so the caller learns the variable was not taken. A value of another type
        // fails at the cast with ClassCastException.
        if (8 == variableId) {
            setDrivingLicenseType((DrivingLicenseTypesUI) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setDrivingLicenseType(@Nullable final DrivingLicenseTypesUI DrivingLicenseType) {
        drivingLicenseType = DrivingLicenseType;
        synchronized (this) {
            // ORing keeps any pending 0x2 from invalidateAll, so both reasons survive until
            // executeBindings.
            pendingFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        DrivingLicenseTypesUI DrivingLicenseType = drivingLicenseType;
        String drivingLicenseTypeDrivingLicenseText = null;
        boolean drivingLicenseTypeIsChecked = false;

        // Mask 3 covers both bits, so either a new value (0x1) or a full invalidation (0x2)
        // refreshes the row. Example: with the mask at 0x2 and a null value, the check box is
        // unchecked and the label gets null text.
        if ((dirtyFlags & 3) != 0) {
            if (DrivingLicenseType != null) {
                drivingLicenseTypeIsChecked = DrivingLicenseType.isChecked();
                drivingLicenseTypeDrivingLicenseText = DrivingLicenseType.getDrivingLicenseText();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, drivingLicenseTypeIsChecked);
            TextViewBindingAdapter.setText(this.labelText, drivingLicenseTypeDrivingLicenseText);
        }
    }
}
