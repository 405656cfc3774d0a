/*
 * Draws the tachometer needle and rotates the view to the angle TachometerUtil gives for the
 * current burn rate. runStartAnimation sweeps the needle from 0 to 60 on the INTERMEDIATE scale
 * and back, with a 500 ms pause between the two halves, and then sets startAnimationCompleted;
 * disableStartAnimation sets that flag straight away. setBurnRate cancels any running animation
 * and runs a 50 ms linear rotation from the previous burn rate's angle to the new one. fillAfter
 * keeps the needle at its final angle after each animation.
 */
package com.quamelia.evritix.ui.view.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import com.quamelia.evritix.R
import com.quamelia.evritix.data.enums.TachometerVersion
import com.quamelia.evritix.ui.paintcode.NautilusStyleKit
import com.quamelia.evritix.util.AnimationCompleteListener
import com.quamelia.evritix.util.TachometerUtil

class NeedleView : View {

    /**
     * Becomes true only when the return sweep ends or disableStartAnimation is called; it can be
     * read from outside but only written here.
     */
    var startAnimationCompleted = false
        private set

    private var burnRate = 0F
    private var boundsRect: RectF? = null
    /**
     * A main-looper handler posts the delayed second half of the start sweep on the UI thread.
     */
    private val animationHandler: Handler = Handler(Looper.getMainLooper())

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }

    fun disableStartAnimation() {
        startAnimationCompleted = true
    }

    /**
     * Both start-sweep halves use this setup: 900 ms with easing, pivoting on the view's centre.
     */
    private fun getRotationAnimation(start: Float, end: Float): RotateAnimation {
        return RotateAnimation(start, end, width / 2F, height / 2F).also {
            it.duration = 900
            it.fillAfter = true
            it.interpolator = AccelerateDecelerateInterpolator()
        }
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        // Load attributes
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.NeedleView, defStyle, 0
        )

        burnRate = typedArray.getFloat(
            R.styleable.NeedleView_burnRate,
            0F
        )

        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        // The bounds are a square with sides equal to the height, rebuilt lazily after each
        // measure so the needle follows size changes.
        if (boundsRect == null) {
            boundsRect = RectF(0f, 0f, height.toFloat(), height.toFloat())
        }

        NautilusStyleKit.drawNeedle(
            canvas,
            boundsRect,
            boundsRect,
            resources.getDimension(R.dimen.tach_needle_offset)
        )
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Dropping the cached bounds makes the next draw recompute them from the new height.
        boundsRect = null
    }

    fun runStartAnimation() {
        // The start sweep always uses the INTERMEDIATE scale, whatever version later setBurnRate
        // calls pass.
        val initDegree = TachometerUtil.getRotationDegree(0f, TachometerVersion.INTERMEDIATE)
        val inBetween = TachometerUtil.getRotationDegree(60f, TachometerVersion.INTERMEDIATE)
        val halfWayFromZero = getRotationAnimation(initDegree, inBetween)
        val halfWayToZero = getRotationAnimation(inBetween, initDegree)
        // The halves are chained through listeners: the end of the outward sweep schedules the
        // return sweep 500 ms later, and the end of the return sweep sets the completion flag.
        halfWayFromZero.setAnimationListener(AnimationCompleteListener {
            animationHandler.postDelayed({
                startAnimation(halfWayToZero)
            }, 500)
        })
        halfWayToZero.setAnimationListener(AnimationCompleteListener{
            startAnimationCompleted = true
        })
        startAnimation(halfWayFromZero)
    }

    fun setBurnRate(burnRate: Float, tachometerVersion: TachometerVersion) {
        clearAnimation()
        // The start angle comes from the stored burn rate, not from any angle shown by an
        // animation that was cut short.
        val prevPos = TachometerUtil.getRotationDegree(this.burnRate, tachometerVersion)
        val newPos = TachometerUtil.getRotationDegree(burnRate, tachometerVersion)
        // The value is stored before animating, so the next call starts from this position.
        this.burnRate = burnRate
        val anim =
            RotateAnimation(prevPos, newPos, width / 2F, height / 2F).also {
                it.duration = 50
                it.fillAfter = true
                it.interpolator = LinearInterpolator()
            }

        startAnimation(anim)
    }
}
