package com.welrero.app.widget.guide;

import android.content.Context;
import android.view.View;

/**
 * A one-time hint: a text shown in a popup under the target view, closed by a touch anywhere. The popup is a
 * TooltipBuilder's; this builder names its members as the hint's callers do.
 */
public class GuideOverlay {

    public enum Position { anywhere }

    private final TooltipBuilder tooltip;

    private GuideOverlay(TooltipBuilder tooltip) {
        this.tooltip = tooltip;
    }

    public void show() {
        tooltip.show();
    }

    public static class Builder {
        private final TooltipBuilder.Builder tooltip;

        public Builder(Context context) {
            tooltip = new TooltipBuilder.Builder(context).setPosition(TooltipBuilder.Position.anywhere);
        }

        public Builder setContentText(String contentText) {
            tooltip.setText(contentText);
            return this;
        }

        public Builder setTargetView(View targetView) {
            tooltip.setTarget(targetView);
            return this;
        }

        public Builder setContentTextSize(int size) {
            tooltip.setTextSize(size);
            return this;
        }

        public Builder setPosition(Position position) {
            tooltip.setPosition(position == Position.anywhere ? TooltipBuilder.Position.anywhere : null);
            return this;
        }

        public GuideOverlay build() {
            return new GuideOverlay(tooltip.build());
        }
    }
}
