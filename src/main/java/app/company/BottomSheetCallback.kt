package app.company

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * BottomSheetCallback to ensure the bottom sheet fully expands
 */
class BottomSheetCallback(private val behavior: BottomSheetBehavior<*>) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // No action needed on slide
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Reacts only to the start of a drag; a drag in either direction requests the expanded
        // state.
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            // Ensure the bottom sheet fully expands
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
