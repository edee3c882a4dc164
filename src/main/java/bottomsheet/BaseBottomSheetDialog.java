/*
 * Builds the Material bottom sheet dialog from the subclass's six settings. onCreateDialog applies
 * the outside-touch rule, window dim, blur, dragging and expansion, then defers styleSheet to the
 * show listener. styleSheet gives the sheet view its white background with rounded top corners
 * and, for full screen, the parent's height.
 */
package bottomsheet;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet whose look and behaviour each subclass sets through the six settings below: the
 * sheet's top corner radius (dp), the dim behind it, dragging, full height, closing on an outside
 * touch and blurring what lies behind.
 */
public abstract class BaseBottomSheetDialog extends BottomSheetDialogFragment {

    protected abstract int getCornerRadius();

    protected abstract float getDimAmount();

    protected abstract boolean isDraggable();

    protected abstract boolean isFullScreen();

    protected abstract boolean isCancelableOnTouchOutside();

    protected abstract boolean isBlurEnabled();

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(isCancelableOnTouchOutside());
        Window window = dialog.getWindow();
        // Without a window, dim and blur are skipped; the other settings still apply.
        if (window != null) {
            // The window takes a dim between 0 and 1.
            window.setDimAmount(Math.min(1f, Math.max(0f, getDimAmount())));
            // Blur is set only from API 31 up; its radius is four times the corner radius with no
            // density scaling, so 16 gives 64.
            if (isBlurEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
                window.getAttributes().setBlurBehindRadius(getCornerRadius() * 4);
            }
        }
        BottomSheetBehavior<?> behavior = dialog.getBehavior();
        behavior.setDraggable(isDraggable());
        // Full screen opens expanded, and skipping the collapsed state keeps the sheet from
        // resting half open.
        if (isFullScreen()) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setSkipCollapsed(true);
        }
        // Styling waits for show, when the sheet view can be found; if it is missing, styleSheet
        // returns and the sheet keeps its default look.
        dialog.setOnShowListener(d -> styleSheet(dialog));
        return dialog;
    }

    private void styleSheet(BottomSheetDialog dialog) {
        View sheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet == null) {
            return;
        }
        // dp to pixels: 16 dp at density 2.75 gives 44 px.
        float radius = getCornerRadius() * getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        // Values are x,y pairs for top-left, top-right, bottom-right and bottom-left, so only the
        // top corners are rounded.
        background.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
        sheet.setBackground(background);
        if (isFullScreen()) {
            // The parent's height and a new layout pass make the sheet fill its parent, not just
            // wrap its content.
            sheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            sheet.requestLayout();
        }
    }
}
