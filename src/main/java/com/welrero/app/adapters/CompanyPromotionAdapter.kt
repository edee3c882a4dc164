/*
 * Lists company promotions with an image, name and description, and posts the tapped
 * CompanyPromotion object itself on the default EventBus, so subscribers receive it by its type.
 */
package com.welrero.app.adapters

import org.greenrobot.eventbus.EventBus
import com.welrero.app.R
import com.welrero.app.adapters.base.IORecyclerAdapter
import com.welrero.app.model.raw.CompanyPromotion

class CompanyPromotionAdapter(items: List<CompanyPromotion>) : IORecyclerAdapter<CompanyPromotion>(items) {
    override fun createItemView(): ItemView {
        return ItemView.Builder().layout(R.layout.item_company_campaign).image(R.id.company_campaign_image).firstTitle(R.id.company_campaign_name)
            .secondTitle(R.id.company_campaign_description).build()
    }

    override fun bindView(viewHolder: IOViewHolder, item: CompanyPromotion) {
        super.bindView(viewHolder, item)
        viewHolder.itemView.setOnClickListener {
            // The item captured at bind time is posted, so the event carries the promotion shown
            // in that row.
            EventBus.getDefault().post(item)
        }
    }
}
