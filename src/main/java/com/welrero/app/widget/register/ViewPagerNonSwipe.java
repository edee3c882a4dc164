/*
 * A ViewPager whose paging by touch can be allowed in every direction, blocked entirely, or
 * blocked for one horizontal direction, set through setAllowedSwipeDirection. Both touch entry
 * points ask isSwipeAllowed first and skip the ViewPager handling when it refuses.
 */
package com.welrero.app.widget.register;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerNonSwipe extends ViewPager
{

    public ViewPagerNonSwipe(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private SwipeDirection allowedDirection = SwipeDirection.all;

    private boolean isSwipeAllowed(MotionEvent event)
    {
        if (allowedDirection == SwipeDirection.all)
        {
            return true;
        }
        if (allowedDirection == SwipeDirection.none)
        {
            return false;
        }

        // lastX is recorded only on the first press, so each move is compared with where the touch
        // began. With right set, a move from x 100 to x 140 gives diffX 40 and is refused.
        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
            lastX = event.getX();
            return true;
        }

        if (event.getAction() == MotionEvent.ACTION_MOVE)
        {
            try
            {
                float diffX = event.getX() - lastX;
                if (diffX > 0 && allowedDirection == SwipeDirection.right)
                {
                    // swipe from left to right detected
                    return false;
                }
                else if (diffX < 0 && allowedDirection == SwipeDirection.left)
                {
                    // swipe from right to left detected
                    return false;
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event)
    {
        // The && short-circuits, so a refused event never reaches ViewPager and this returns
        // false.
        return isSwipeAllowed(event) && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        return isSwipeAllowed(event) && super.onTouchEvent(event);
    }

    private float lastX;

    public void setAllowedSwipeDirection(SwipeDirection direction)
    {
        allowedDirection = direction;
    }

    public enum SwipeDirection
    {
        all, left, right, none
    }
}
