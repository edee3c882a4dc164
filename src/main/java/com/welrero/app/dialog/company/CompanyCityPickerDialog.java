/*
 * Lets the user pick a city from a RecyclerView list and reports the choice to a
 * CityPickerListener when OK is tapped. The adapter calls citySelected for each pick, overwriting
 * the stored id and name, so only the last pick before OK is reported. Cancel dismisses without
 * calling the listener. The city list and the listener must come through newInstance before the
 * view is created.
 */
package com.welrero.app.dialog.company;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrero.app.R;
import com.welrero.app.adapters.CompanyCityPickerAdapter;

import java.util.List;

import com.welrero.app.dialog.BaseDialogFragment;

public class CompanyCityPickerDialog extends BaseDialogFragment implements CompanyCityPickerAdapter.CitySelectedFromAdapterListener{

    /**
     * cities and listener are plain fields, not arguments, so an instance the system re-creates
     * starts with both null and closes.
     */
    public static CompanyCityPickerDialog newInstance(List cities, CityPickerListener cityPickerListener) {

        CompanyCityPickerDialog dialog = new CompanyCityPickerDialog();
        dialog.cities = cities;
        dialog.listener = cityPickerListener;

        return dialog;
    }

    public interface CityPickerListener {
        void onCitySelected(int cityId, String cityName, boolean isCitySelected);
    }

    /**
     * Used only by the OK branch of onViewClicked, so it must be set before OK can be tapped.
     */
    CityPickerListener listener;

    @BindView(R.id.cityListRv)
    RecyclerView cityListRv;

    /**
     * Takes the pos argument of citySelected and is reported as cityId, so it carries whatever
     * position value the adapter passes.
     */
    int selectedCityId;
    String selectedCityName;

    List cities;

    public CompanyCityPickerDialog() {
    }


    /**
     * Called back by CompanyCityPickerAdapter. A later call replaces an earlier one: picking pos 2
     * and then pos 5 leaves 5.
     */
    @Override
    public void citySelected(int pos, String name) {
        selectedCityId = pos;
        selectedCityName = name;
    }


    @OnClick({R.id.btnCancel, R.id.btnOk})
    public void onViewClicked(View view) {

        int vId = view.getId();

        if (vId == R.id.btnCancel) {
            dismiss();

        } else if (vId == R.id.btnOk) {

            // If no city was picked, this reports id 0 and a null name, marked as not selected.
            listener.onCitySelected(selectedCityId, selectedCityName, selectedCityName != null);
            dismiss();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);
        // dismissAllowingStateLoss is used because it does not throw when the host's state has
        // already been saved, which plain dismiss can.
        if (cities == null) {
            dismissAllowingStateLoss();
            return;
        }

        // Passing this dialog as the adapter's listener is what routes list taps into
        // citySelected.
        CompanyCityPickerAdapter adapter = new CompanyCityPickerAdapter(getActivity(),this,cities);
        cityListRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        cityListRv.setAdapter(adapter);


    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_city_picker;
    }
}
