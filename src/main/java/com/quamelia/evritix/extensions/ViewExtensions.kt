package com.quamelia.evritix.extensions

import android.animation.Animator
import android.content.Context
import android.graphics.Point
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.quamelia.evritix.util.ThrottleDelay
import com.quamelia.evritix.util.ThrottleFunction

/**
 * Sets the visibility of one or more views to [android.view.View.GONE].
 *
 * This is a vararg function, meaning that you can pass in any number of views.
 * Each view will have its visibility set to [android.view.View.GONE], which is the
 * same as calling `setVisibility(View.GONE)` on each view.
 *
 * @param views one or more views to set to GONE
 */
fun setGone(vararg views: View) {
    updateVisibility(View.GONE, *views)
}

/**
 * Sets the visibility of one or more views to [android.view.View.INVISIBLE].
 *
 * This is a vararg function, meaning that you can pass in any number of views.
 * Each view will have its visibility set to [android.view.View.INVISIBLE], which is the
 * same as calling `setVisibility(View.INVISIBLE)` on each view.
 *
 * @param views one or more views to set to INVISIBLE
 */
fun setInvisible(vararg views: View) {
    updateVisibility(View.INVISIBLE, *views)
}

/**
 * Sets the visibility of one or more views to [android.view.View.VISIBLE].
 *
 * This is a vararg function, meaning that you can pass in any number of views.
 * Each view will have its visibility set to [android.view.View.VISIBLE], which is the
 * same as calling `setVisibility(View.VISIBLE)` on each view.
 *
 * @param views one or more views to set to VISIBLE
 */
fun setVisible(vararg views: View) {
    updateVisibility(View.VISIBLE, *views)
}

/**
 * Updates the visibility of one or more views.
 *
 * This is a vararg function, meaning that you can pass in any number of views.
 *
 * @param visibility the new visibility state for the views, e.g. View.VISIBLE,
 *                   View.INVISIBLE or View.GONE
 * @param views one or more views to update
 */
fun updateVisibility(visibility: Int, vararg views: View) {
    for (view in views) {
        view.visibility = visibility
    }
}

/**
 * Enables or disables user interaction with the [View].
 *
 * This extension function allows you to enable or disable user interaction for this [View].
 *
 * @param canInteract If `true`, the user can interact with the [View]; if `false`, user
 * interaction is disabled. The default is `false`.
 */
fun View.disable(canInteract: Boolean = false) {
    // Both flags are set because a disabled view can still report clicks if it is clickable; with
    // no argument this disables the view.
    this.isEnabled = canInteract
    this.isClickable = canInteract
}

/**
 * Enables or disables user interaction with the [View] and sets its alpha value.
 *
 * This extension function allows you to enable or disable user interaction for this [View],
 * and also sets its alpha value. The alpha value specifies the transparency of the view
 * and can be useful for giving a visual indication of user interaction.
 *
 * @param canInteract If true, the user can interact with the [View]; if false, user
 * interaction is disabled. The default is false.
 * @param alpha The alpha value to set for the [View].
 */
fun View.disable(canInteract: Boolean = false, alpha: Float) {
    // Same as the one-argument overload but also dims the view; canInteract must be named when
    // only alpha is passed, since alpha has no default.
    this.isEnabled = canInteract
    this.isClickable = canInteract
    this.alpha = alpha
}

/**
 * Enables user interaction with the [View] and sets its alpha value.
 *
 * This extension function allows you to enable user interaction for this [View],
 * and also sets its alpha value. The alpha value specifies the transparency of the view
 * and can be useful for giving a visual indication of user interaction.
 *
 * @param alpha The alpha value to set for the [View]. The default is 1f, which is fully opaque.
 */
fun View.enable(alpha: Float = 1f) {
    this.isEnabled = true
    this.isClickable = true
    this.alpha = alpha
}

/**
 * Hides the [View] by setting its visibility to [View.GONE] or [View.INVISIBLE].
 *
 * This extension function allows you to hide this [View]. The visibility of the view is
 * set to [View.GONE] by default, which means that the view is not drawn and does not
 * take up any space. If the `shouldRemove` parameter is set to `false`, the visibility is
 * set to [View.INVISIBLE], which means that the view is not drawn but still takes up space.
 *
 * @param shouldRemove If `true`, the visibility of the view is set to [View.GONE]; if `false`,
 * the visibility is set to [View.INVISIBLE]. The default is `true`.
 */
fun View.hide(shouldRemove: Boolean = true) {
    this.visibility = if (shouldRemove) View.GONE else View.INVISIBLE
}

/**
 * Shows the [View] by setting its visibility to [View.VISIBLE].
 *
 * This extension function allows you to show this [View], which means that it is drawn
 * on the screen and takes up space.
 */
fun View.show() {
    this.visibility = View.VISIBLE
}

/**
 * Sets the visibility of the [TextView] to [View.GONE] if its text is null or empty.
 */
fun TextView.goneIfEmpty() {
    // Only hides: a TextView with text is left as it is, so a view hidden earlier stays GONE after
    // text is set.
    if (text.isNullOrEmpty()) {
        this.visibility = View.GONE
    }
}

/**
 * Returns a boolean indicating whether the [View] is currently visible.
 *
 * This extension function returns `true` if the [View] is currently set to [View.VISIBLE],
 * and `false` otherwise.
 *
 * @return A boolean indicating whether the [View] is currently visible.
 */
fun View.isVisible(): Boolean {
    // INVISIBLE and GONE both count as not visible, and the visibility of parents is not checked.
    return this.visibility == View.VISIBLE
}

/**
 * Returns the center point of the view in screen coordinates as an IntArray.
 *
 */
fun View.getCenter(): IntArray {
    val location = IntArray(2)
    val output = IntArray(2)
    // getLocationOnScreen gives the top-left corner; half the width and height are added to reach
    // the centre. For a view at (100, 200) sized 50x30 the result is (125, 215).
    getLocationOnScreen(output)
    // Integer division drops the half pixel on odd sizes.
    val x = output[0] + this.width / 2
    val y = output[1] + this.height / 2
    location[0] = x
    location[1] = y
    return location
}

/**
 * Returns the center point of the view in screen coordinates as a [Point].
 *
 * @return the center point of the view in screen coordinates as a Point.
 */
fun View.getCenterPoint(): Point {
    val center = getCenter()
    return Point(center[0], center[1])
}

/** getCenterPoint read as a property. */
val View.centerPoint: Point
    @JvmName("centerPoint") get() = getCenterPoint()

/**
 * Hides the soft keyboard.
 */
fun View.hideKeyboard() {
    // windowToken is null while the view is not attached to a window, in which case hiding has no
    // window to act on.
    val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(this.windowToken, 0)
}

/**
 * Shows the soft keyboard.
 */
fun View.showKeyboard() {
    val imm = context.getSystemService(InputMethodManager::class.java)
    // SHOW_IMPLICIT asks for the keyboard only as a hint; the view normally needs focus for it to
    // appear.
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Sets a click listener on this view.
 *
 * @param action A lambda expression that will be executed when the view is clicked.
 */
fun View.onClick(action: () -> Unit) {
    setOnClickListener { action() }
}

/**
 * Sets a callback to be invoked when the global layout state has changed.
 *
 * @param completionHandler A lambda expression that will be executed when the global layout state has changed.
 */
fun View.onGlobalLayout(completionHandler: () -> Unit) {
    val treeObserver: ViewTreeObserver = viewTreeObserver
    treeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener removes itself after the first call, so the handler runs once per
            // onGlobalLayout call, not on every later layout pass.
            completionHandler()
            // viewTreeObserver is read again here rather than reusing treeObserver, because the
            // observer captured at registration can stop being alive once the view is attached.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    })
}

/**
 * Sets a throttled click listener on a [View].
 */
fun View.setThrottleClickListener(
    throttleDelay: ThrottleDelay,
    action: () -> Unit
) {
    // A new ThrottleFunction is created per call, so throttling state is not shared between views
    // or between repeated calls on the same view.
    val throttleFunction = ThrottleFunction<View>(throttleDelay) { action() }
    setThrottleClickListener(throttleFunction)
}

/**
 * Sets a throttle click listener on this view.
 *
 * @param throttleFunction a throttle function that will be executed when the view is clicked.
 */
fun View.setThrottleClickListener(
    throttleFunction: ThrottleFunction<View>
) {
    // Replaces any click listener already set on the view.
    setOnClickListener {
        throttleFunction(
            it
        )
    }
}

/**
 * Animates the alpha property of a [View].
 *
 * @param alpha the alpha value to animate to.
 * @param duration the duration of the animation in milliseconds.
 * @param listener an optional listener set on the animator.
 * @return the [ViewPropertyAnimator] used to animate the alpha property.
 */
fun View.animateAlpha(
    alpha: Float,
    duration: Long,
    listener: Animator.AnimatorListener? = null
): ViewPropertyAnimator {
    // The listener is always set, so passing null clears a listener left on this view's shared
    // animator by an earlier animation.
    return this.animate().alpha(alpha).setDuration(duration).also { animator ->
        animator.setListener(listener)
        animator.start()
    }
}
