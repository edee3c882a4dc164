package com.welrero.app.widget.guide;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A one-time hint: a text shown in a popup under the target view, closed by a touch anywhere.
 */
public class GuideOverlay {

    public enum Position { anywhere }

    private final PopupWindow popup;
    private final View target;

    private GuideOverlay(Builder builder) {
        TextView text = new TextView(builder.context);
        text.setText(builder.contentText);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSize);
        text.setTextColor(Color.BLACK);
        text.setBackgroundColor(Color.WHITE);
        int padding = (int) (12 * builder.context.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        popup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(builder.position == Position.anywhere);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        text.setOnClickListener(v -> popup.dismiss());
        target = builder.targetView;
    }

    public void show() {
        target.post(() -> {
            if (target.getWindowToken() != null) popup.showAsDropDown(target);
        });
    }

    public static class Builder {
        private final Context context;
        private String contentText;
        private View targetView;
        private float contentTextSize = 14;
        private Position position = Position.anywhere;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        public Builder setTargetView(View targetView) {
            this.targetView = targetView;
            return this;
        }

        public Builder setContentTextSize(int size) {
            this.contentTextSize = size;
            return this;
        }

        public Builder setPosition(Position position) {
            this.position = position;
            return this;
        }

        public GuideOverlay build() {
            return new GuideOverlay(this);
        }
    }
}
