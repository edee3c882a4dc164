/*
 * Lays a list out as adapter positions, with an optional header at position 0, an optional footer
 * at the last position and the items in between. getItemCount, getItemViewType and getItem all
 * depend on the showHeader and showFooter flags. Creating and binding rows is routed, by view type
 * and by position, to abstract hooks that subclasses fill. The flags change only through
 * showHeader, hideHeader, showFooter and hideFooter, and each of these refreshes the whole list.
 */
package com.welrero.app.adapters.base;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welrero.app.newarchitecture.core.ui.fromspace.IOListInterface;

import java.util.Collections;
import java.util.List;

public abstract class IOBaseRecyclerAdapter<VH extends RecyclerView.ViewHolder, I extends IOListInterface> extends RecyclerView.Adapter<VH> {

    /**
     * getItemViewType returns only these three values, so every item row shares TYPE_ITEM.
     */
    protected static final int TYPE_FOOTER = -3;
    protected static final int TYPE_HEADER = -2;
    protected static final int TYPE_ITEM = -1;
    /**
     * The constructor replaces this with its argument, and the caller's list is kept itself rather
     * than copied.
     */
    protected List<I> items = Collections.emptyList();
    private boolean showFooter, showHeader;

    public IOBaseRecyclerAdapter(final List<I> items) {
        this.items = items;
    }

    private boolean hasItems() {
        return items.size() > 0;
    }

    private void validateItems(final List<I> items) {
        if (items == null) {
            throw new IllegalArgumentException("You can't use a null List<Item> instance.");
        }
    }

    /**
     * Appends to the current list, so that list must accept additions. Nothing is notified, so the
     * caller must refresh the adapter.
     */
    public void addItems(final List<I> items) {
        validateItems(items);
        this.items.addAll(items);
    }

    /**
     * Removes items from the front one at a time, then reports positions 0 to size-1 as removed. A
     * null or empty list does nothing.
     */
    public void clearData() {
        int size = items != null ? items.size() : 0;
        if (size > 0) {
            for (int i = 0; i < size; i++)
                items.remove(0);
            notifyItemRangeRemoved(0, size);
        }
    }

    /**
     * Swaps in the new list without notifying the adapter.
     */
    public void setItems(final List<I> items) {
        validateItems(items);
        this.items = items;
    }

    /**
     * Shifts past the header only when items exist: with a header and three items, position 1
     * reads items.get(0).
     */
    public I getItem(int position) {
        if (hasHeader() && hasItems()) {
            --position;
        }
        return items.get(position);
    }

    protected abstract VH onCreateFooterViewHolder(final ViewGroup parent, final int viewType);

    protected abstract VH onCreateHeaderViewHolder(final ViewGroup parent, final int viewType);

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so with both header and footer shown the count is 2.
        int itemCount = items != null ? items.size() : 0;

        if (hasHeader()) {
            itemCount++;
        }
        if (hasFooter()) {
            itemCount++;
        }
        return itemCount;
    }

    @Override
    public int getItemViewType(final int position) {
        if (isHeaderPosition(position)) {
            return TYPE_HEADER;
        } else if (isFooterPosition(position)) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    protected boolean hasFooter() {
        return showFooter;
    }

    protected boolean hasHeader() {
        return showHeader;
    }

    /**
     * Changing a flag changes the row count and every offset, which is why this refreshes the
     * whole list rather than notifying a single position.
     */
    public void hideFooter() {
        showFooter = false;
        notifyDataSetChanged();
    }

    public void hideHeader() {
        showHeader = false;
        notifyDataSetChanged();
    }

    /**
     * With a header, a footer and three items the count is 5, so the footer sits at position 4.
     */
    public boolean isFooterPosition(final int position) {
        final int itemCount = getItemCount();
        return hasFooter() && (position == itemCount - 1);
    }

    public boolean isHeaderPosition(final int position) {
        return hasHeader() && (position == 0);
    }

    @Override
    public void onBindViewHolder(final VH holder, final int position) {
        if (isHeaderPosition(position)) {
            onBindHeaderViewHolder(holder, position);
        } else if (isFooterPosition(position)) {
            onBindFooterViewHolder(holder, position);
        } else {
            onBindItemViewHolder(holder, position);
        }
    }

    protected abstract VH onCreateItemViewHolder(final ViewGroup parent, final int viewType);

    @Override
    public VH onCreateViewHolder(final ViewGroup parent, final int viewType) {
        VH vh;
        if (isHeaderType(viewType)) {
            vh = onCreateHeaderViewHolder(parent, viewType);
        } else if (isFooterType(viewType)) {
            vh = onCreateFooterViewHolder(parent, viewType);
        } else {
            vh = onCreateItemViewHolder(parent, viewType);
        }

        return vh;
    }

    public void showFooter() {
        showFooter = true;
        notifyDataSetChanged();
    }

    public void showHeader() {
        showHeader = true;
        notifyDataSetChanged();
    }

    protected boolean isFooterType(int type) {
        return type == TYPE_FOOTER;
    }

    protected boolean isHeaderType(int type) {
        return type == TYPE_HEADER;
    }

    protected abstract void onBindFooterViewHolder(VH holder, int position);

    protected abstract void onBindHeaderViewHolder(VH holder, int position);

    protected abstract void onBindItemViewHolder(VH holder, int position);

}
