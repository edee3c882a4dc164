// Stand-in for BottomBar (com.roughike): a row of tabs read from the layout's bb_tabXmlResource (<tabs><tab id icon title/></tabs>).
package com.roughike.bottombar;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.TextViewCompat;

import org.xmlpull.v1.XmlPullParser;

public class BottomBar extends LinearLayout {
    /**
     * The selected position is not saved with the view's state, unlike the library's bar, which
     * restores the selected tab after recreation.
     */
    private int currentPosition;
    private OnTabSelectListener selectListener;
    private OnTabReselectListener reselectListener;
    private TabSelectionInterceptor interceptor;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("bb_tabXmlResource".equals(attrs.getAttributeName(i))) {
                addTabs(attrs.getAttributeResourceValue(i, 0));
            }
        }
    }

    private void addTabs(int xmlRes) {
        try (XmlResourceParser parser = getResources().getXml(xmlRes)) {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG || !"tab".equals(parser.getName())) {
                    continue;
                }
                int titleRes = parser.getAttributeResourceValue(null, "title", 0);
                CharSequence title = titleRes != 0 ? getResources().getText(titleRes) : parser.getAttributeValue(null, "title");
                BottomBarTab tab = new BottomBarTab(getContext(), parser.getAttributeResourceValue(null, "id", View.NO_ID),
                        parser.getAttributeResourceValue(null, "icon", 0), title);
                int position = getChildCount();
                tab.setOnClickListener(v -> onTabClicked(position));
                addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the bottom bar tabs", e);
        }
        markSelected();
    }

    private void onTabClicked(int position) {
        if (interceptor != null && interceptor.shouldInterceptTabSelection(getChildAt(currentPosition).getId(), getChildAt(position).getId())) {
            return;
        }
        selectTabAtPosition(position);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener, boolean shouldFireInitially) {
        selectListener = listener;
        if (shouldFireInitially && getTabCount() > 0) {
            listener.onTabSelected(getChildAt(currentPosition).getId());
        }
    }

    public void setOnTabReselectListener(OnTabReselectListener listener) {
        reselectListener = listener;
    }

    public void setTabSelectionInterceptor(TabSelectionInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    public void removeOnTabSelectListener() {
        selectListener = null;
    }

    public void removeOnTabReselectListener() {
        reselectListener = null;
    }

    public void removeOverrideTabSelectionListener() {
        interceptor = null;
    }

    /** Selects a tab: a new one goes to the select listener, the current one to the reselect listener. */
    public void selectTabAtPosition(int position) {
        int tabId = getChildAt(position).getId();
        if (position != currentPosition) {
            currentPosition = position;
            markSelected();
            if (selectListener != null) {
                selectListener.onTabSelected(tabId);
            }
        } else if (reselectListener != null) {
            reselectListener.onTabReSelected(tabId);
        }
    }

    public int getCurrentTabPosition() {
        return currentPosition;
    }

    public BottomBarTab getTabWithId(int tabId) {
        return findViewById(tabId);
    }

    public int getTabCount() {
        return getChildCount();
    }

    public void setTabTitleTextAppearance(int textAppearance) {
        for (int i = 0; i < getChildCount(); i++) {
            TextViewCompat.setTextAppearance(((BottomBarTab) getChildAt(i)).title, textAppearance);
        }
    }

    private void markSelected() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == currentPosition);
            getChildAt(i).setAlpha(i == currentPosition ? 1f : 0.6f);
        }
    }
}
