/*
 * Builder collects the text, target, size and dismiss mode; the private constructor turns them
 * into a padded black-on-white TextView inside a focusable PopupWindow. show defers to the
 * target's message queue and anchors the popup below the target. setContentText, setTargetView and
 * setContentTextSize only forward to setText, setTarget and setTextSize.
 */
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
 * A tooltip: a text shown in a popup under the target view; with DismissType/Position anywhere a
 * touch anywhere closes it.
 */
public class TooltipBuilder {

    public enum Position { anywhere }

    public enum DismissType { anywhere }

    private final PopupWindow popup;
    private final View target;

    private TooltipBuilder(Builder builder) {
        TextView text = new TextView(builder.context);
        text.setText(builder.text);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.textSize);
        text.setTextColor(Color.BLACK);
        text.setBackgroundColor(Color.WHITE);
        // 12 dp in pixels, e.g. 24 px at density 2, applied on all four sides.
        int padding = (int) (12 * builder.context.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        popup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // dismissAnywhere stays false unless setDismissType or setPosition chose anywhere. A tap
        // on the text itself still dismisses the popup through the click listener below.
        popup.setOutsideTouchable(builder.dismissAnywhere);
        // Transparent, so the TextView's own white background is the only fill that shows.
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        text.setOnClickListener(v -> popup.dismiss());
        target = builder.target;
    }

    public void show() {
        // Posting waits until the target's pending layout has run. A target that is no longer
        // attached to a window has no token, and the popup is then skipped instead of shown.
        target.post(() -> {
            if (target.getWindowToken() != null) popup.showAsDropDown(target);
        });
    }

    public static class Builder {
        private final Context context;
        private String text;
        private View target;
        /**
         * Measured in sp, because the constructor applies it with COMPLEX_UNIT_SP.
         */
        private float textSize = 14;
        private boolean dismissAnywhere;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentText(String text) {
            return setText(text);
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setTargetView(View target) {
            return setTarget(target);
        }

        public Builder setTarget(View target) {
            this.target = target;
            return this;
        }

        public Builder setContentTextSize(int size) {
            return setTextSize(size);
        }

        public Builder setTextSize(int size) {
            this.textSize = size;
            return this;
        }

        public Builder setDismissType(DismissType dismissType) {
            this.dismissAnywhere = dismissType == DismissType.anywhere;
            return this;
        }

        public Builder setPosition(Position position) {
            // Writes the same flag as setDismissType, so whichever of the two runs last wins; a
            // null position turns the flag off.
            this.dismissAnywhere = position == Position.anywhere;
            return this;
        }

        public TooltipBuilder build() {
            return new TooltipBuilder(this);
        }
    }
}
