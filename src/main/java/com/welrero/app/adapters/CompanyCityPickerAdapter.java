/*
 * Lists cities in a RecyclerView and highlights one chosen row. A tap on a row sends that city's
 * id and name to the listener. It then stores the row's position as selectedItemPosition and
 * rebinds every row. setupView compares each row's position with selectedItemPosition, giving the
 * matching row the dark blue background and every other row white. The adapter keeps the highlight
 * itself; the listener only learns the id and name.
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
import com.welrero.app.model.response.CompanyCityListResponse;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

import java.util.List;

public class CompanyCityPickerAdapter extends RecyclerView.Adapter{

    public interface CitySelectedFromAdapterListener{
        void citySelected(int cityId, String cityName);
    }


    private LayoutInflater mLayoutInflater;
    private Context ctx;
    /**
     * -1 matches no position, so every row starts white until a city is tapped.
     */
    private int selectedItemPosition = -1;
    private CitySelectedFromAdapterListener listener;
    private List<CompanyCityListResponse> cityList;

    public CompanyCityPickerAdapter(Context ctx, CitySelectedFromAdapterListener listener, List<CompanyCityListResponse> cityList) {
        this.mLayoutInflater = LayoutInflater.from(ctx);
        this.ctx = ctx;
        this.listener = listener;
        this.cityList = cityList;
    }

    @Override
    public int getItemCount() {
        return cityList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CompanyCityListResponse cityListResponse = cityList.get(position);
        ((CityPickerDialogVH)holder).setupView(cityListResponse, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_city_picker_row, parent, false);
        return new CityPickerDialogVH(view);
    }

    class CityPickerDialogVH extends RecyclerView.ViewHolder{

        @BindView(R.id.title)
        IOTextView cityName;
        @BindView(R.id.general)
        ConstraintLayout general;

        public CityPickerDialogVH(View view) {
            super(view);
            // Fills cityName and general and attaches the click to cityClicked through the
            // generated binding.
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.general)
        void cityClicked(){
            // The listener is told before the highlight moves, using the row's current adapter
            // position for both the id and the name.
            listener.citySelected(cityList.get(getAdapterPosition()).getCityId(), cityList.get(getAdapterPosition()).getName());
            selectedItemPosition = getAdapterPosition();
            // Rebinds all rows so the old highlight is cleared. For example, if row 2 was selected
            // and row 5 is tapped, row 2 turns white and row 5 turns dark blue.
            notifyDataSetChanged();
        }

        void setupView(CompanyCityListResponse city, int position){
            cityName.setText(city.getName());

            if (selectedItemPosition == position){
               general.setBackground(ContextCompat.getDrawable(ctx, R.drawable.background_selected_dark_blue_rect_btn));
            }
            else{
                general.setBackgroundColor(Color.WHITE);
            }
        }
    }
}
