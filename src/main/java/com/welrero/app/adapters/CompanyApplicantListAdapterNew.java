/*
 * Lists job applicants for a company, keeping only rows that have an application id. setItems
 * filters the input, and bindView fills each row and routes star and row taps to an
 * ItemEventListener, which setListener must supply before any tap. The adapter registers itself on
 * the default EventBus when built and redraws valid rows on the main thread whenever a
 * FavoriteEvent arrives, so onDestroy must be called to unregister it. removeItem drops one row
 * and lowers the total applicant count stored on the first item.
 */
package com.welrero.app.adapters;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import events.FavoriteEvent;

import com.welrero.app.R;
import com.welrero.app.adapters.base.IORecyclerAdapter;
import com.welrero.app.listener.ItemEventListener;
import com.welrero.app.model.raw.CompanyApplicantItem;
import com.welrero.app.network.GlideApp;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.utils.SnackBarUtils;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class CompanyApplicantListAdapterNew extends IORecyclerAdapter<CompanyApplicantItem> {

    private boolean isFirstLoad = true;

    private ItemEventListener listener;

    /**
     * An empty list goes to the base class so that setItems can fill it with valid entries only.
     * Registration comes last, after the items exist.
     */
    public CompanyApplicantListAdapterNew(List<CompanyApplicantItem> dataSet) {
        super(new ArrayList<>());
        setItems(dataSet);
        EventBus.getDefault().register(this);
    }

    /**
     * A row counts only if it is non-null and has an application id; setItems, bindView and
     * onBindViewHolder all apply this rule.
     */
    private boolean isValidItem(CompanyApplicantItem item) {
        return item != null &&  item.getApplicationId() != null;
    }

    @Override
    protected ItemView createItemView() {
        return new ItemView.Builder()
                .layout(R.layout.item_company_applicant_users_new)
                .firstTitle(R.id.user_name)
                .secondTitle(R.id.user_job)
                .thirdTitle(R.id.user_distance)
                .image(R.id.company_user_image)
                .build();
    }

    @Override
    protected IOViewHolder onCreateItemViewHolder(ViewGroup parent, ItemView itemView, int viewType) {
        View view = getLayoutInflater(parent).inflate(itemView.layoutResId, parent, false);
        return new CompanyApplicantHolder(view, itemView);
    }

    public void onDestroy() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * The event's contents are not read. Each valid row is rebound, so it redraws from its item's
     * current favourite flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFavouriteChanged(FavoriteEvent event) {
        for (int i = 0; i < items.size(); i++) {
            CompanyApplicantItem item = items.get(i);
            if (item != null && item.getApplicationId() != null) {
                // Valid rows are rebound so their favourite state is redrawn
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Out-of-range positions are ignored. After removal, the first remaining item holds the total,
     * which is lowered by one and clamped at zero, e.g. "5" becomes "4" and "0" stays "0". A
     * non-numeric total is left unchanged.
     */
    public void removeItem(int position) {
        if (items.isEmpty() || position < 0 || position >= items.size()) {
            return;
        }

        items.remove(position);
        notifyItemRemoved(position);  

         if (!items.isEmpty() && items.get(0) != null && items.get(0).getTotalApplicantCount() != null) {
            try {
                int currentCount = Integer.parseInt(items.get(0).getTotalApplicantCount());
                items.get(0).setTotalApplicantCount(String.valueOf(Math.max(0, currentCount - 1)));
                notifyItemChanged(0);  
            } catch (NumberFormatException e) {

            }
        }
    }


    /**
     * Clears and refills the adapter's own list with valid items only; a null argument leaves it
     * empty. It does not notify, so callers outside the constructor go through updateItems.
     */
    @Override
    public void setItems(List<CompanyApplicantItem> items) {
        this.items.clear();
        if (items != null) {
            for (CompanyApplicantItem item : items) {
                if (isValidItem(item)) {
                    this.items.add(item);
                }
            }
        }
        this.isFirstLoad = false;
    }

    public CompanyApplicantListAdapterNew setListener(ItemEventListener listener) {
        this.listener = listener;
        return this;
    }

    public void updateItems(List<CompanyApplicantItem> newItems) {
        setItems(newItems);
        notifyDataSetChanged();
    }

    @Override
    protected void bindView(IOViewHolder holder, CompanyApplicantItem item) {
        // An invalid item leaves the holder untouched.
        if (!isValidItem(item)) {
            return;
        }

        super.bindView(holder, item);
        CompanyApplicantHolder applicantHolder = (CompanyApplicantHolder) holder;

         // An empty age gets no text and no padding. Otherwise it is wrapped in parentheses with 4
         // pixels of left padding, e.g. "28" shows as "(28)".
         if (item.getAgeTextNew().equals("")) {
            applicantHolder.userAge.setText("");
            applicantHolder.userAge.setPadding(0, 0, 0, 0);
        } else {
            applicantHolder.userAge.setText(String.format("(%s)", item.getAgeTextNew()));
            applicantHolder.userAge.setPadding(4, 0, 0, 0);
        }

 

         // A null or empty image URL loads the empty-profile drawable instead.
         GlideApp.with(applicantHolder.firstTitle.getContext())
                .load(TextUtils.isEmpty(item.getImageUrl()) ?
                        R.drawable.ic_empty_profile_photo :
                        item.getImageUrl())
                .into(applicantHolder.image);

        applicantHolder.userShortAddress.setText(item.getCandidateAddress());

        // The holder position is read at tap time. A favourite candidate reports removal;
        // otherwise a confirmation snackbar is shown and an addition is reported.
        applicantHolder.star.setOnClickListener(v -> {
            if (item.isFavoriteCandidate()) {
                listener.onItemRemoved(applicantHolder.getAdapterPosition(), item.getApplicationId());
            } else {
                SnackBarUtils.showSnackBarGreen(applicantHolder.itemView, "Bu adayı favorilere ekledin.", false);
                listener.onItemAdded(applicantHolder.getAdapterPosition(), item.getApplicationId());
            }
        });

        // A row tap passes the candidate, application and account ids along with the current
        // favourite flag.
        applicantHolder.itemView.setOnClickListener(v -> {
            listener.onItemUpdated(
                item.getCandidateId(),
                item.getApplicationId(),
                item.getAccountId(),
                item.isFavoriteCandidate()
            );
        });

 
        if (item.isFavoriteCandidate()) {
            applicantHolder.star.setImageDrawable(ContextCompat.getDrawable(applicantHolder.itemView.getContext(),
                    R.drawable.ic_company_applicant_favorite_full_star));

        } else {
            applicantHolder.star.setImageDrawable(ContextCompat.getDrawable(applicantHolder.itemView.getContext(),
                    R.drawable.ic_company_applicant_favorite_empty_new));
        }

        // This text may be replaced below when the status type is 3.
        applicantHolder.distance.setText(item.getDistanceMainValue() + " Uzaklıkta");

        // For status type 3, the row is greyed, both tap listeners are removed, the distance icons
        // are cleared and the distance text is replaced by a fixed message. The else branch undoes
        // the background and icon changes for a recycled holder, restoring the icons captured in
        // the holder's constructor. Tap listeners are attached again earlier in each bind.
        if (item.getApplicationStatusType() == 3) {
            applicantHolder.star.setOnClickListener(null);
            applicantHolder.itemView.setBackgroundColor(ContextCompat.getColor(applicantHolder.itemView.getContext(), R.color.job_filter_text_color_deactive_color));
            applicantHolder.thirdTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            applicantHolder.itemView.setOnClickListener(null);

            applicantHolder.distance.setText("Aday başvurusunu geri çekmiştir.");
        } else {
            applicantHolder.itemView.setBackgroundColor(ContextCompat.getColor(applicantHolder.itemView.getContext(), android.R.color.white));
            Drawable[] d = applicantHolder.distanceDrawables;
            applicantHolder.thirdTitle.setCompoundDrawablesRelative(d[0], d[1], d[2], d[3]);
        }

        // A null experience text hides the view, so a recycled row does not keep an older value.
        if (item.getDurationTextByTotalExperiences() != null) {
            applicantHolder.userTotalExperience.setVisibility(View.VISIBLE);
            applicantHolder.userTotalExperience.setText(item.getDurationTextByTotalExperiences());
        } else {
            applicantHolder.userTotalExperience.setVisibility(View.GONE);
        }

        // The icon is set or cleared on every bind; the text is a single space in both cases.
        if (item.isDisabled()) {
            applicantHolder.isDisabledSymbol.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_engelli_new, 0, 0, 0);
            applicantHolder.isDisabledSymbol.setText(" ");
        } else {
            applicantHolder.isDisabledSymbol.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            applicantHolder.isDisabledSymbol.setText(" ");
        }
    }

    /**
     * Positions past the end of the list, or holding an invalid item, skip the base binding
     * entirely.
     */
    @Override
    public void onBindViewHolder(IOViewHolder holder, int position) {
        
        if (items.isEmpty() || position >= items.size() || !isValidItem(items.get(position))) {
            return;
        }
        super.onBindViewHolder(holder, position);
    }

    /**
     * Replaces the base class's choice with one fixed view type for every position.
     */
    @Override
    public int getItemViewType(int position) {
         return 211;
    }

    public class CompanyApplicantHolder extends IOViewHolder {

        TextView distance, userShortAddress, userTotalExperience, userAge;
        ImageView star;
        IOTextView isDisabledSymbol;
        Drawable[] distanceDrawables;

        private CompanyApplicantHolder(View itemView, ItemView itemModel) {
            super(itemView, itemModel);
            star = itemView.findViewById(R.id.favorite_star);
            distance = itemView.findViewById(R.id.user_distance);
            // Read from the layout before any bind clears them, so bindView's else branch can
            // restore the original icons.
            distanceDrawables = distance.getCompoundDrawablesRelative();
            userShortAddress = itemView.findViewById(R.id.user_short_address);
            userTotalExperience = itemView.findViewById(R.id.user_total_experience);
            userAge = itemView.findViewById(R.id.user_age);
            isDisabledSymbol = itemView.findViewById(R.id.disabled_symbol);
        }
    }
}
