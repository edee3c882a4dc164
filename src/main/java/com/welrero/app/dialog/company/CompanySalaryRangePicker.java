/*
 * Lets the user pick one salary range from a list on a number wheel and hands its id and text to a
 * listener. newInstance keeps the list in a field, and onViewCreated binds the views and calls
 * init to fill the wheel. The wheel's change callback keeps selectedId and selectedValue in step
 * with its index, and the apply button closes the dialog and passes that pair on.
 */
package com.welrero.app.dialog.company;

import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;

import ui.dialog.BaseDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrero.app.R;
import com.welrero.app.model.response.SalaryInfoResponse;

import java.util.ArrayList;

public class CompanySalaryRangePicker extends BaseDialogFragment {
    /**
     * A raw list whose entries are cast to SalaryInfoResponse wherever they are read. The wheel's
     * value is a position in this list.
     */
    ArrayList salaryList;
    SalarySelectionListener listener;
    @BindView(R.id.numberPicker)
    NumberPicker numberPicker;
    private int selectedId;
    private String selectedValue = "";

    public static CompanySalaryRangePicker newInstance(ArrayList salaryInfoResponses) {
        CompanySalaryRangePicker companySalaryRangePicker = new CompanySalaryRangePicker();
        companySalaryRangePicker.salaryList = salaryInfoResponses;
        return companySalaryRangePicker;
    }

    /**
     * The list needs at least one entry, since an empty one sets the max to -1. If no entry is
     * default, the selection stays id 0 with an empty value until the wheel moves. A dialog the
     * system rebuilds has neither list nor listener, so it closes.
     */
    private void init() {
        if (this.salaryList == null) {
            dismissAllowingStateLoss();
            return;
        }
        String[] salaryValues = new String[this.salaryList.size()];
        // Wheel values are list positions. With 3 entries the max is 2, so the wheel runs over
        // indices 0 to 2 and shows the three salary texts in list order.
        this.numberPicker.setMaxValue(this.salaryList.size() - 1);
        for (int i = 0; i < this.salaryList.size(); i++) {
            salaryValues[i] = ((SalaryInfoResponse) this.salaryList.get(i)).getSalaryValue();
        }
        this.numberPicker.setDisplayedValues(salaryValues);
        // Only the first entry marked default is preselected. For example, if the second entry is
        // marked, the wheel starts at 1 and that entry's id and text become the selection.
        for (int i = 0; i < this.salaryList.size(); i++) {
            if (((SalaryInfoResponse) this.salaryList.get(i)).isDefault()) {
                this.numberPicker.setValue(i);
                this.selectedValue = ((SalaryInfoResponse) this.salaryList.get(i)).getSalaryValue();
                this.selectedId = ((SalaryInfoResponse) this.salaryList.get(i)).getId();
                break;
            }
        }
        this.numberPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onSalaryWheelChanged(picker, oldVal, newVal));
        this.numberPicker.setWrapSelectorWheel(false);
    }

    private void onSalaryWheelChanged(NumberPicker picker, int oldVal, int newVal) {
        // The new index is read straight back into the list, so the list must not shrink while the
        // dialog is shown.
        this.selectedId = ((SalaryInfoResponse) this.salaryList.get(newVal)).getId();
        this.selectedValue = ((SalaryInfoResponse) this.salaryList.get(newVal)).getSalaryValue();
    }

    public CompanySalaryRangePicker setListener(SalarySelectionListener salarySelectionListener) {
        this.listener = salarySelectionListener;
        return this;
    }

    @OnClick
    void applyClicked() {
        // The listener is called after dismiss, with the last values the wheel reported, and it
        // must be set beforehand.
        dismiss();
        this.listener.clickedSalaryId(this.selectedId, this.selectedValue);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        init();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_company_salary_range_picker;
    }

    public interface SalarySelectionListener {
        void clickedSalaryId(int salaryId, String salaryRange);
    }
}
