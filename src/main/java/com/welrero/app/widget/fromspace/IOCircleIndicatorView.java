/*
 * Draws pageCount dots in a row, using a 4 dp radius and an 8 dp gap converted to pixels once at
 * construction. setPageIndicators changes the measured width, so it requests a layout;
 * setCurrentPage and the colour setters only redraw. onMeasure and onDraw compute the same content
 * width, so the measured size matches the drawn dots.
 */
package com.welrero.app.widget.fromspace;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * A row of page dots: the current page's dot in the active colour, the others in the inactive
 * colour. Colours are given as colour resource ids.
 */
public class IOCircleIndicatorView extends View {

    private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float gap;
    private int pageCount;
    private int currentPage;

    public IOCircleIndicatorView(Context context) {
        this(context, null);
    }

    public IOCircleIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors chain here, so density scaling and the default black
     * and grey paints are set in one place.
     */
    public IOCircleIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        radius = 4 * density;
        gap = 8 * density;
        activePaint.setColor(ContextCompat.getColor(context, android.R.color.black));
        inactivePaint.setColor(ContextCompat.getColor(context, android.R.color.darker_gray));
    }

    public void setActiveIndicatorColor(int colorRes) {
        activePaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    public void setInactiveIndicatorColor(int colorRes) {
        inactivePaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    public void setPageIndicators(int pageCount) {
        this.pageCount = pageCount;
        requestLayout();
        invalidate();
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each dot is 2*radius wide, with a gap only between neighbours. At density 2 with three
        // pages that is 3*16 + 2*16 = 80 px plus padding; zero pages give only the padding.
        int width = (int) Math.ceil(pageCount * 2 * radius + Math.max(0, pageCount - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float contentWidth = pageCount * 2 * radius + Math.max(0, pageCount - 1) * gap;
        // Centres the row in the full view width. For a width of 80 and a radius of 8, the dot
        // centres fall at 8, 40 and 72.
        float x = (getWidth() - contentWidth) / 2f + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < pageCount; i++) {
            // A currentPage outside 0 to pageCount-1 leaves every dot inactive.
            canvas.drawCircle(x, y, radius, i == currentPage ? activePaint : inactivePaint);
            x += 2 * radius + gap;
        }
    }
}
