/*
 * Provides a concrete adapter whose item rows are built from an ItemView descriptor: a layout plus
 * ids for up to three titles and an image. The constructor asks the subclass for that descriptor
 * once, through createItemView. Item holders look up those ids, and bindView fills them from the
 * item's title and image getters and sets a click that goes to the app's navigation provider. The
 * footer is a loading ProgressBar inflated from its own layout. Subclasses adjust binding through
 * bindView, getPlaceholderResId, isCircleImageEnable and getLayoutInflater.
 */
package com.welrero.app.adapters.base;

import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrero.app.R;
import com.welrero.app.network.GlideApp;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOFeedItemClickEvent;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOListInterface;
import com.welrero.app.newarchitecture.utils.fromspace.IOTextViewUtils;

import java.util.List;

public abstract class IORecyclerAdapter<I extends IOListInterface> extends IOBaseRecyclerAdapter<IORecyclerAdapter.IOViewHolder, I> {

    /**
     * Every item holder this adapter creates shares this descriptor, and because it is final it
     * cannot change after construction.
     */
    private final ItemView itemView;

    public IORecyclerAdapter(List<I> items) {
        super(items);
        // createItemView runs inside the constructor, before subclass fields are initialized, so
        // it must not rely on them.
        itemView = createItemView();
    }

    protected abstract ItemView createItemView();

    protected void bindView(final IOViewHolder holder, final I item) {
        IOTextViewUtils.checkAndSetTextGone(holder.firstTitle, item.getFirstTitle());
        IOTextViewUtils.checkAndSetTextGone(holder.secondTitle, item.getSecondTitle());
        IOTextViewUtils.checkAndSetTextGone(holder.thirdTitle, item.getThirdTitle());

        // Skips loading when the layout has no image view or the item has no URL. The two branches
        // differ only in circleCrop.
        if (holder.image != null && !TextUtils.isEmpty(item.getImageUrl())) {
            if (isCircleImageEnable()) {
                GlideApp.with(holder.image.getContext())
                        .load(item.getImageUrl())
                        .circleCrop()
                        .placeholder(getPlaceholderResId())
                        .into(holder.image);
            } else {
                GlideApp.with(holder.image.getContext())
                        .load(item.getImageUrl())
                        .placeholder(getPlaceholderResId())
                        .into(holder.image);
            }

        }

        // Subclasses that call super.bindView get this listener and may replace it with their own.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TalreNiaApp.getInstance().getNavigationProvider().onFeedItemClicked(holder.itemView.getContext(), new IOFeedItemClickEvent<>(item));
            }
        });

    }

    /**
     * Both image branches pass this value to placeholder(). Subclasses override it, and
     * isCircleImageEnable, to change how images load.
     */
    protected int getPlaceholderResId() {
        return 0;
    }

    protected boolean isCircleImageEnable() {
        return false;
    }

    protected LayoutInflater getLayoutInflater(final ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }

    @Override
    protected void onBindHeaderViewHolder(final IOViewHolder holder, final int position) {

    }

    @Override
    protected IOViewHolder onCreateHeaderViewHolder(final ViewGroup parent, final int viewType) {
        return null;
    }

    @Override
    protected void onBindFooterViewHolder(final IOViewHolder holder, int position) {
        try {
            // A holder that is not a FooterViewHolder throws ClassCastException here and is left
            // untouched.
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            if (hasFooter()) {
                // Tints the spinner's indeterminate drawable with color_primary. The else branch
                // hides the spinner when the footer flag is off.
                footerViewHolder.loadingMoreFooter.getIndeterminateDrawable().setColorFilter(((FooterViewHolder) holder).loadingMoreFooter.getContext()
                        .getResources().getColor(R.color.color_primary), PorterDuff.Mode.SRC_IN);
            } else {
                footerViewHolder.loadingMoreFooter.setVisibility(View.GONE);
            }
        } catch (ClassCastException ignored) {
        }
    }

    @Override
    protected void onBindItemViewHolder(IOViewHolder holder, int position) {
        bindView(holder, getItem(position));
    }

    @Override
    protected IOViewHolder onCreateFooterViewHolder(final ViewGroup parent, final int viewType) {
        // FooterViewHolder casts the inflated root to ProgressBar, so this layout's root must be a
        // ProgressBar.
        final View view = getLayoutInflater(parent).inflate(R.layout.layout_io_footer_load_more, parent, false);
        return new FooterViewHolder(view);
    }

    /**
     * This overload takes the descriptor explicitly, letting a subclass inflate with a descriptor
     * other than the one from createItemView.
     */
    protected IOViewHolder onCreateItemViewHolder(final ViewGroup parent, final ItemView itemView, final int viewType) {
        final View view = getLayoutInflater(parent).inflate(itemView.layoutResId, parent, false);
        return new IOViewHolder(view, itemView);
    }

    @Override
    protected IOViewHolder onCreateItemViewHolder(final ViewGroup parent, final int viewType) {
        return onCreateItemViewHolder(parent, itemView, viewType);
    }

    public static class IOViewHolder extends RecyclerView.ViewHolder {

        public TextView firstTitle;
        public TextView secondTitle;
        public TextView thirdTitle;
        public ImageView image;

        /**
         * Leaves every title and image field null; the footer holder uses this form.
         */
        protected IOViewHolder(final View itemView) {
            super(itemView);
        }

        protected IOViewHolder(final View itemView, final ItemView itemViewType) {
            super(itemView);

            // Each view is resolved once when the holder is created, so binding only reads these
            // fields. An id left unset in the Builder stays 0.
            firstTitle = itemView.findViewById(itemViewType.firstTitleId);
            secondTitle = itemView.findViewById(itemViewType.secondTitleId);
            thirdTitle = itemView.findViewById(itemViewType.thirdTitleId);
            image = itemView.findViewById(itemViewType.imageId);
        }
    }

    private static class FooterViewHolder extends IOViewHolder {

        ProgressBar loadingMoreFooter;

        FooterViewHolder(View itemView) {
            super(itemView);
            loadingMoreFooter = (ProgressBar) itemView;
        }
    }

    /**
     * Immutable descriptor of a row layout. It can be built only through Builder, since its
     * constructor is package-private.
     */
    public static final class ItemView {

        public final int layoutResId;

        private final int firstTitleId;
        private final int secondTitleId;

        private final int thirdTitleId;

        private final int imageId;

        ItemView(final Builder builder) {
            layoutResId = builder.layoutResId;
            imageId = builder.imageId;
            firstTitleId = builder.firstTitleId;
            secondTitleId = builder.secondTitleId;
            thirdTitleId = builder.thirdTitleId;
        }

        /**
         * Each setter returns the builder for chaining. build copies the current values into a new
         * ItemView, so one builder can produce several descriptors.
         */
        public static final class Builder {

            private int layoutResId;

            private int imageId;

            private int firstTitleId;
            private int secondTitleId;

            private int thirdTitleId;

            public ItemView build() {
                return new ItemView(this);
            }

            public Builder firstTitle(final int firstTitleId) {
                this.firstTitleId = firstTitleId;
                return this;
            }

            public Builder image(final int imageId) {
                this.imageId = imageId;
                return this;
            }

            public Builder layout(final int layoutResId) {
                this.layoutResId = layoutResId;
                return this;
            }

            public Builder secondTitle(final int secondTitleId) {
                this.secondTitleId = secondTitleId;
                return this;
            }

            public Builder thirdTitle(final int thirdTitleId) {
                this.thirdTitleId = thirdTitleId;
                return this;
            }

        }

    }

}
