/*
 * Reserves a strip below each row in getItemOffsets and paints the divider into that strip in
 * onDraw; both ask isLast, so they agree on which row gets none. A null drawable turns both off.
 * With five items, rows 0 to 3 get dividers and row 4 gets none.
 */
package com.welrero.app.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the given drawable as a divider below every row of a vertical list except the last.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;

    public DividerItemDecoration(Drawable divider) {
        this.divider = divider;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider != null && !isLast(view, parent)) {
            // The same intrinsic height sets the divider's bounds in onDraw, so the divider
            // exactly fills this gap.
            outRect.bottom = divider.getIntrinsicHeight();
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) return;
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) continue;
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starting below the bottom margin puts the divider into the offset from
            // getItemOffsets rather than over the row.
            int top = child.getBottom() + params.bottomMargin;
            divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());
            divider.draw(canvas);
        }
    }

    private static boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // Without an adapter every row counts as last, so no row gets space or a divider.
        int position = parent.getChildAdapterPosition(view);
        return adapter == null || position == adapter.getItemCount() - 1;
    }
}
