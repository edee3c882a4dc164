/*
 * Wraps another Window.Callback so touches can be observed without changing how the window
 * behaves: each overridden method passes its arguments straight to delegate and returns its
 * result. The one addition is in dispatchTouchEvent. There an ACTION_DOWN event is copied and
 * handed to IdleController.handleTouchEvent in a coroutine launched on IdleController.scope,
 * before the original event continues to the delegate. The wrapper keeps no state of its own
 * beyond the delegate.
 */
package app.window

import android.view.ActionMode
import android.view.KeyEvent
import android.view.KeyboardShortcutGroup
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.SearchEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import kotlinx.coroutines.launch

/**
 * Dispatch touch events to [IdleController]
 */
class WindowCallbackWrapper constructor(private val delegate: Window.Callback) : Window.Callback {

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean =
        delegate.dispatchKeyEvent(event)

    override fun dispatchKeyShortcutEvent(event: KeyEvent?): Boolean =
        delegate.dispatchKeyShortcutEvent(event)

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Only the first pointer going down matches. MOVE, UP, CANCEL and ACTION_POINTER_DOWN from
        // extra fingers are not reported, and a null event goes straight to the delegate.
        if (event != null && event.action == MotionEvent.ACTION_DOWN) {
            // Copy the event for use inside the coroutine
            val copy = MotionEvent.obtain(event)
            // launch returns without waiting, so IdleController never holds up touch delivery, and
            // its outcome cannot affect the Boolean returned below.
            IdleController.scope.launch {
                IdleController.handleTouchEvent(copy)
            }
        }

        // The delegate alone decides whether the touch counts as consumed.
        return delegate.dispatchTouchEvent(event)
    }

    override fun dispatchTrackballEvent(event: MotionEvent?): Boolean =
        delegate.dispatchTrackballEvent(event)

    override fun dispatchGenericMotionEvent(event: MotionEvent?): Boolean =
        delegate.dispatchGenericMotionEvent(event)

    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean =
        delegate.dispatchPopulateAccessibilityEvent(event)

    override fun onCreatePanelView(featureId: Int): View? = delegate.onCreatePanelView(featureId)

    override fun onCreatePanelMenu(featureId: Int, menu: Menu): Boolean =
        delegate.onCreatePanelMenu(featureId, menu)

    override fun onPreparePanel(featureId: Int, view: View?, menu: Menu): Boolean =
        delegate.onPreparePanel(featureId, view, menu)

    override fun onMenuOpened(featureId: Int, menu: Menu): Boolean =
        delegate.onMenuOpened(featureId, menu)

    override fun onMenuItemSelected(featureId: Int, item: MenuItem): Boolean =
        delegate.onMenuItemSelected(featureId, item)

    override fun onWindowAttributesChanged(attrs: WindowManager.LayoutParams?) =
        delegate.onWindowAttributesChanged(attrs)

    override fun onContentChanged() = delegate.onContentChanged()

    override fun onWindowFocusChanged(hasFocus: Boolean) =
        delegate.onWindowFocusChanged(hasFocus)

    override fun onAttachedToWindow() = delegate.onAttachedToWindow()

    override fun onDetachedFromWindow() = delegate.onDetachedFromWindow()

    override fun onPanelClosed(featureId: Int, menu: Menu) =
        delegate.onPanelClosed(featureId, menu)

    override fun onSearchRequested(): Boolean = delegate.onSearchRequested()

    override fun onSearchRequested(searchEvent: SearchEvent?): Boolean =
        delegate.onSearchRequested(searchEvent)

    override fun onWindowStartingActionMode(callback: ActionMode.Callback?): ActionMode? =
        delegate.onWindowStartingActionMode(callback)

    override fun onWindowStartingActionMode(callback: ActionMode.Callback?, type: Int): ActionMode? =
        delegate.onWindowStartingActionMode(callback, type)

    /**
     * Action mode and pointer capture notifications are only forwarded; nothing here reacts to
     * them.
     */
    override fun onActionModeStarted(mode: ActionMode?) {
        delegate.onActionModeStarted(mode)
    }

    override fun onActionModeFinished(mode: ActionMode?) {
        delegate.onActionModeFinished(mode)
    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {
        delegate.onPointerCaptureChanged(hasCapture)
    }

    override fun onProvideKeyboardShortcuts(
        data: MutableList<KeyboardShortcutGroup>?,
        menu: Menu?,
        deviceId: Int
    ) {
        delegate.onProvideKeyboardShortcuts(data, menu, deviceId)
    }
}
