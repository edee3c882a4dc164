package net.garderex.space.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welrero.app.newarchitecture.core.ui.fromspace.IOListInterface;
import com.welrero.app.newarchitecture.utils.fromspace.IOTextViewUtils;

import java.util.List;

/**
 * List adapter of the in-house space UI library: rows of a configured layout whose three titles
 * come from the item, and one no-result row while the list is empty. A subclass gives the row
 * configuration, makes the holders and binds what the titles don't cover.
 */
public abstract class SpaceListAdapter<T extends IOListInterface> extends RecyclerView.Adapter<SpaceListAdapter.SpaceViewHolder> {

    /** The view type of the no-result row; -1 is a row of the configured layout. */
    protected static final int TYPE_NO_RESULT = -2;

    protected List<T> items;
    private ItemConfig viewConfig;

    public SpaceListAdapter(List<T> items) {
        this.items = items;
    }

    protected abstract ItemConfig createViewConfig();

    protected abstract SpaceViewHolder createViewHolderForType(ViewGroup parent, ItemConfig config, int viewType);

    protected abstract SpaceViewHolder createNoResultViewHolder(ViewGroup parent, int viewType);

    protected LayoutInflater getInflater(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }

    @Override
    public int getItemCount() {
        return items == null || items.isEmpty() ? 1 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items == null || items.isEmpty() ? TYPE_NO_RESULT : -1;
    }

    @NonNull
    @Override
    public SpaceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_NO_RESULT) {
            return createNoResultViewHolder(parent, viewType);
        }
        if (viewConfig == null) {
            viewConfig = createViewConfig();
        }
        return createViewHolderForType(parent, viewConfig, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull SpaceViewHolder holder, int position) {
        if (getItemViewType(position) != TYPE_NO_RESULT) {
            onBindItem(holder, items.get(position));
        }
    }

    /** Fills the holder's title views from the item; a title with no text hides its view. */
    protected void onBindItem(SpaceViewHolder holder, T item) {
        IOTextViewUtils.checkAndSetTextGone(holder.firstTitleView, item.getFirstTitle());
        IOTextViewUtils.checkAndSetTextGone(holder.secondTitleView, item.getSecondTitle());
        IOTextViewUtils.checkAndSetTextGone(holder.thirdTitleView, item.getThirdTitle());
    }

    /** The row layout and the ids of its title and image views. */
    public static final class ItemConfig {
        public final int layoutId;
        public final int firstTitleId;
        public final int secondTitleId;
        public final int thirdTitleId;
        public final int imageId;

        private ItemConfig(Builder builder) {
            layoutId = builder.layoutId;
            firstTitleId = builder.firstTitleId;
            secondTitleId = builder.secondTitleId;
            thirdTitleId = builder.thirdTitleId;
            imageId = builder.imageId;
        }

        public static final class Builder {
            private int layoutId;
            private int firstTitleId;
            private int secondTitleId;
            private int thirdTitleId;
            private int imageId;

            public Builder layout(int layoutId) {
                this.layoutId = layoutId;
                return this;
            }

            public Builder firstTitleId(int id) {
                firstTitleId = id;
                return this;
            }

            public Builder secondTitleId(int id) {
                secondTitleId = id;
                return this;
            }

            public Builder thirdTitleId(int id) {
                thirdTitleId = id;
                return this;
            }

            public Builder imageId(int id) {
                imageId = id;
                return this;
            }

            public ItemConfig build() {
                return new ItemConfig(this);
            }
        }
    }

    /** A row; with an ItemConfig it looks up the configured title and image views. */
    public static class SpaceViewHolder extends RecyclerView.ViewHolder {
        protected TextView firstTitleView;
        protected TextView secondTitleView;
        protected TextView thirdTitleView;
        protected ImageView imageView;

        public SpaceViewHolder(View itemView) {
            super(itemView);
        }

        public SpaceViewHolder(View itemView, ItemConfig config) {
            super(itemView);
            firstTitleView = itemView.findViewById(config.firstTitleId);
            secondTitleView = itemView.findViewById(config.secondTitleId);
            thirdTitleView = itemView.findViewById(config.thirdTitleId);
            imageView = itemView.findViewById(config.imageId);
        }
    }
}
