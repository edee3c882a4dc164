/*
 * Shows tax departments in a scrolling list and reports the chosen one's id and name when OK is
 * pressed. newInstance sets the list and the listener. onViewCreated binds the views and builds an
 * adapter that calls departmentSelected when a row is chosen. onViewClicked closes on cancel, or
 * forwards the stored choice and then closes on OK.
 */
package com.welrero.app.dialog.company;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.dialog.BaseDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrero.app.R;
import com.welrero.app.adapters.CompanyTaxDepartmentPickerAdapter;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

import java.util.List;

public class CompanyTaxDepartmentPickerDialog extends BaseDialogFragment implements CompanyTaxDepartmentPickerAdapter.DepartmentSelectedFromAdapterListener {
    DepartmentSelectionListener listener;
    @BindView(R.id.cityListRv)
    RecyclerView departmentListRv;
    List departments;
    @BindView(R.id.txt_title_date)
    IOTextView headerTitle;
    /**
     * These stay 0 and null until the adapter reports a choice, so pressing OK with nothing chosen
     * passes id 0 and a null name.
     */
    int selectedId;
    String selectedName;

    public interface DepartmentSelectionListener {
        void onDepartmentPicked(int departmentId, String departmentName, boolean shouldGetRemoteWork);
    }

    /**
     * The list and listener are passed in directly and kept only in fields, so a dialog the system
     * rebuilds has neither and closes.
     */
    public static CompanyTaxDepartmentPickerDialog newInstance(List departments, DepartmentSelectionListener listener) {
        CompanyTaxDepartmentPickerDialog dialog = new CompanyTaxDepartmentPickerDialog();
        dialog.departments = departments;
        dialog.listener = listener;
        return dialog;
    }

    @Override // com.welrero.app.adapters.CompanyTaxDepartmentPickerAdapter.DepartmentSelectedFromAdapterListener
    public void departmentSelected(int departmentId, String departmentName) {
        this.selectedId = departmentId;
        this.selectedName = departmentName;
    }

    @OnClick
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btnCancel) {
            dismiss();
        } else {
            if (viewId != R.id.btnOk) {
                return;
            }
            // The last argument is true here whichever department was chosen.
            this.listener.onDepartmentPicked(this.selectedId, this.selectedName, true);
            dismiss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        if (this.departments == null) {
            dismissAllowingStateLoss();
            return;
        }
        this.headerTitle.setText("Vergi dairesi seç");
        // The dialog passes itself as the adapter's selection listener, which is how row choices
        // reach selectedId and selectedName.
        CompanyTaxDepartmentPickerAdapter companyTaxDepartmentPickerAdapter = new CompanyTaxDepartmentPickerAdapter(getActivity(), this, this.departments);
        this.departmentListRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.departmentListRv.setAdapter(companyTaxDepartmentPickerAdapter);
    }

    @Override
    public int getLayoutResId() {
        // Reuses the city picker layout, whose list id cityListRv and title id txt_title_date are
        // the ones the bindings look up.
        return R.layout.layout_city_picker;
    }
}
