/*
 * Lists tax departments in a picker and highlights the one the user taps. Each row binds its name
 * through ButterKnife. A tap sends the department's tax office id and name to the listener, stores
 * that position as selectedItemPosition, then redraws every row so only the selected one is
 * highlighted.
 */
package com.welrero.app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrero.app.R;
import com.welrero.app.model.response.CompanyTaxDepartmentListResponse;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

import java.util.List;

public class CompanyTaxDepartmentPickerAdapter extends RecyclerView.Adapter {

    private LayoutInflater mLayoutInflater;
    private List<CompanyTaxDepartmentListResponse> departmentList;
    private DepartmentSelectedFromAdapterListener listener;
    /**
     * -1 means nothing is selected yet, so no row matches it and every row starts white.
     */
    private int selectedItemPosition = -1;
    private Context ctx;

    public CompanyTaxDepartmentPickerAdapter(Context ctx, DepartmentSelectedFromAdapterListener listener,
                                             List<CompanyTaxDepartmentListResponse> departmentList){
        this.mLayoutInflater = LayoutInflater.from(ctx);
        this.ctx = ctx;
        this.listener = listener;
        this.departmentList = departmentList;
    }

    @Override
    public int getItemCount() {
        // The list is the caller's own. Changes made to it outside this adapter show up only after
        // a notify call.
        return departmentList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CompanyTaxDepartmentListResponse city = departmentList.get(position);
        ((DepartmentPickerDialogVH)holder).setupView(city, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_city_picker_row, parent, false);
        return new DepartmentPickerDialogVH(view);
    }

    public interface DepartmentSelectedFromAdapterListener{
        void departmentSelected(int companyId, String departmentName);
    }

    class DepartmentPickerDialogVH extends RecyclerView.ViewHolder {

        @BindView(R.id.title) IOTextView departmentName;
        @BindView(R.id.general) ConstraintLayout general;

        public DepartmentPickerDialogVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void setupView(CompanyTaxDepartmentListResponse department, int position){
            departmentName.setText(department.getName());
            // Each row sets one of two backgrounds, so a recycled row never keeps the previous
            // highlight.
            if(selectedItemPosition == position)
                general.setBackground(ContextCompat.getDrawable(ctx,R.drawable.background_selected_dark_blue_rect_btn));
            else
                general.setBackgroundColor(Color.WHITE);
        }

        @OnClick(R.id.general)
        void departmentClicked() {
            // The listener is called before the selection is updated and the rows are redrawn.
            // getAdapterPosition is read afresh for each lookup.
            listener.departmentSelected(departmentList.get(getAdapterPosition()).getTaxOfficeId(),
                    departmentList.get(getAdapterPosition()).getName());
            selectedItemPosition = getAdapterPosition();
            // A full refresh is used because both the old and the new selected rows need to change
            // their background.
            notifyDataSetChanged();
        }
    }
}
