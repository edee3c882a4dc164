/*
 * Lists purchasable bill packages in a bottom sheet, one row per CompanyBillPackageTypesResponse,
 * showing the duration text and a formatted price. The list is stored as passed in, and positions
 * index straight into it. Tapping a row's duration passes that package's product id, price,
 * VAT-inclusive price and duration text to the LocationPickListener's onLocationPicked.
 */
package com.welrero.app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrero.app.R;
import com.welrero.app.listener.LocationPickListener;
import com.welrero.app.model.response.CompanyBillPackageTypesResponse;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

import java.text.DecimalFormat;
import java.util.List;

public class PurchasePackageBottomSheetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CompanyBillPackageTypesResponse> companyProductsResponses;
    private LocationPickListener purchasePackageClickListener;


    /**
     * ButterKnife.bind in the constructor fills priceTv and durationTv and wires the duration
     * click through the generated binding class.
     */
    class PurchasePackageBottomSheetAdapterVH extends RecyclerView.ViewHolder {
        @BindView(R.id.priceTv)
        IOTextView priceTv;

        @BindView(R.id.durationTv)
        IOTextView durationTv;

        PurchasePackageBottomSheetAdapterVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.durationTv)
        void purchageItemClicked() {
            // The position is read when the click happens rather than captured at bind time, so
            // the entry currently at this row is the one reported.
            purchasePackageClickListener.onLocationPicked(companyProductsResponses.get(getAdapterPosition()).getProductId(),
                    companyProductsResponses.get(getAdapterPosition()).getPrice(), companyProductsResponses.get(getAdapterPosition()).getPriceVatIncluded(), companyProductsResponses.get(getAdapterPosition()).getPublishDurationDayText());
        }

        void setupView(CompanyBillPackageTypesResponse companyBillPackageTypesResponse) {
            durationTv.setText(companyBillPackageTypesResponse.getPublishDurationDayText());
            // The pattern always prints two decimals and no leading zero, with separators from the
            // default locale. For example, 150 becomes "150.00 TL + KDV" and 0.5 becomes ".50 TL +
            // KDV".
            DecimalFormat decim = new DecimalFormat("##.00");
            String tlLabel = " TL + KDV";
            priceTv.setText(decim.format(companyBillPackageTypesResponse.getPrice()) + tlLabel);
        }
    }

    public PurchasePackageBottomSheetAdapter(LocationPickListener listener,
                                             List<CompanyBillPackageTypesResponse> companyProductsResponses) {
        purchasePackageClickListener = listener;
        this.companyProductsResponses = companyProductsResponses;
    }

    @Override
    public int getItemCount() {
        return companyProductsResponses.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CompanyBillPackageTypesResponse companyBillPackageTypesResponse = companyProductsResponses.get(position);
        ((PurchasePackageBottomSheetAdapterVH) holder).setupView(companyBillPackageTypesResponse);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is only one row kind, so the view type is ignored.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_purchase_package_bottom_sheet_row, parent, false);
        return new PurchasePackageBottomSheetAdapterVH(view);
    }


}
