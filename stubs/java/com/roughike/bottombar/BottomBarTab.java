// Stand-in for BottomBar (com.roughike): BottomBarTab, an icon and a title with an optional count badge.
package com.roughike.bottombar;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BottomBarTab extends LinearLayout {
    final TextView title;
    private final TextView badge;

    BottomBarTab(Context context, int id, int iconRes, CharSequence titleText) {
        super(context);
        setId(id);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(context);
        if (iconRes != 0) {
            icon.setImageResource(iconRes);
        }
        addView(icon);
        title = new TextView(context);
        title.setText(titleText);
        addView(title);
        badge = new TextView(context);
        badge.setVisibility(GONE);
        badge.setBackground(new GradientDrawable());
        addView(badge);
    }

    public void setBadgeCount(int count) {
        badge.setText(String.valueOf(count));
        // The badge stays visible while its tab is selected, unlike the library, which by default
        // hides the badge of the active tab.
        badge.setVisibility(count > 0 ? VISIBLE : GONE);
    }

    public void removeBadge() {
        badge.setVisibility(GONE);
    }

    public void setBadgeBackgroundColor(int color) {
        ((GradientDrawable) badge.getBackground()).setColor(color);
    }
}
