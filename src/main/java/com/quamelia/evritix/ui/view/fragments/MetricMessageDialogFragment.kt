/*
 * Shows a short message popup at the bottom of the screen, placed over one metric with a triangle
 * pointing at it. newInstance stores the message and the metric's width in arguments. onCreate
 * reads those values and the pixel sizes. onCreateView inflates and pads the layout. onResume,
 * once the view has a width, shifts the window and the triangle. show adds the popup only when no
 * fragment with TAG is present and starts a five-second auto-close, which dismiss cancels.
 */
package com.quamelia.evritix.ui.view.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import com.quamelia.evritix.ResourceIds
import com.quamelia.evritix.metrics.model.MetricMessage
import com.quamelia.evritix.ui.view.components.setStartMargin
import com.quamelia.evritix.ui.view.modal.DaggerModalFragment
import timber.log.Timber

class MetricMessageDialogFragment : DaggerModalFragment() {

  /**
   * Set in onCreate; if it is null or of another subtype, the window keeps its bottom gravity with
   * no offset.
   */
  private var metricMessage: MetricMessage? = null
  private lateinit var textView: TextView
  private lateinit var imageTriangle: ImageView

  private val handler = Handler(Looper.getMainLooper())
  /**
   * Checks isResumed so that a timer firing while the fragment is paused or stopped does nothing.
   */
  private val autoCloseCallback = Runnable{
    if (isResumed)
      dismiss()
  }

  private var dialogView: View? = null
  private var widthTriangle: Int = 0
  private var widthButtonSettings: Int = 0

  // Places the dialog above the metric it belongs to and points the triangle at it
  private fun calculatePositionDialog(widthDialog: Int) {
    // A missing width reads as 0, which gives zero offsets and puts the triangle at the dialog's
    // centre.
    val widthMetric = arguments?.getInt(WIDTH_METRIC_VIEW, 0) ?: 0
    val attributes = dialog?.window?.attributes

    when (metricMessage) {
      is MetricMessage.InclineMetricMessage -> attributes?.let {
        it.gravity = Gravity.START or Gravity.BOTTOM

        // The incline popup is anchored at the start edge. When the metric is wider than the
        // dialog, x centres the dialog over it: a 300 px metric and a 200 px dialog give x = 50.
        it.x = getPaddingForInclineMessage(widthMetric, widthDialog)

        setStartMargin(imageTriangle, getMarginTriangleForIncline(widthMetric, widthDialog))
      }
      is MetricMessage.SpeedMetricMessage -> attributes?.let {
        // The speed popup is anchored at the end edge, so x is measured inward from the end.
        it.gravity = Gravity.END or Gravity.BOTTOM

        it.x = getPaddingForSpeedMessage(widthMetric, widthDialog)

        setStartMargin(imageTriangle, getMarginTriangleForSpeed(widthMetric, widthDialog))
      }
      else -> Timber.d("EmptyMetricMessage: $metricMessage")
    }

    // Writing the attributes back applies the changed gravity and offset to the window.
    dialog?.window?.attributes = attributes
  }

  private fun getMarginTriangleForIncline(widthMetric: Int, widthDialog: Int): Float {
    // The triangle points at the centre of whichever is narrower. For a 100 px metric in a 200 px
    // dialog with a 20 px triangle, the margin is 50 - 10 = 40.
    val centralPartDialog = if(widthMetric <= widthDialog)
                              widthMetric / 2
                            else
                              widthDialog / 2

    return (centralPartDialog - widthTriangle / 2).toFloat()
  }

  private fun getMarginTriangleForSpeed(widthMetric: Int, widthDialog: Int): Float {
    // When the dialog spans both the metric and the settings button at the end, the metric centre
    // measured from the start is dialog - button - metric/2. For example, 400 - 60 - 50 = 290,
    // giving a margin of 280 with a 20 px triangle.
    val centralPartDialog = if (widthDialog >= widthMetric + widthButtonSettings) {
                              widthDialog - widthButtonSettings - widthMetric / 2
                            }
                            else {
                              widthDialog / 2
                            }

    return (centralPartDialog - widthTriangle / 2).toFloat()
  }

  private fun getPaddingForInclineMessage(widthMetric: Int, widthDialog: Int) =
    if(widthMetric <= widthDialog) 0 else (widthMetric - widthDialog) / 2

  private fun getPaddingForSpeedMessage(widthMetric: Int, widthDialog: Int): Int =
    when {
        widthDialog >= widthMetric + widthButtonSettings -> 0
        // The end offset shifts the dialog past the settings button. With a 60 px button, a 100 px
        // metric and a 120 px dialog, x = 60 - 10 = 50. With a 300 px metric and a 200 px dialog,
        // x = 60 + 50 = 110.
        widthDialog >= widthMetric -> widthButtonSettings - (widthDialog - widthMetric) / 2
        else -> widthButtonSettings + (widthMetric - widthDialog) / 2
    }

  private fun removeAutoCloseCallbacks() = handler.removeCallbacks(autoCloseCallback)

  private fun setTimerClose() = handler.postDelayed(autoCloseCallback, DELAY_CLOSE_DIALOG)

  fun show(fragmentManager: FragmentManager) {
    show(fragmentManager, TAG)
  }

  /**
   * The presence check uses TAG, not the tag argument, so a second show while a popup is attached
   * adds nothing and starts no new timer.
   */
  override fun show(manager: FragmentManager, tag: String?) {
    removeAutoCloseCallbacks()
    if (manager.findFragmentByTag(TAG) == null) {
      super.show(manager, tag)
      setTimerClose()
    }
  }

  override fun dismiss() {
    removeAutoCloseCallbacks()

    super.dismiss()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NO_FRAME, ResourceIds.style.MetricsMenuDialog)

    // Widths are in pixels and are used only by the triangle and offset math.
    widthTriangle =
      resources.getDimensionPixelSize(ResourceIds.dimen.width_triangle_popup)
    widthButtonSettings =
      resources.getDimensionPixelSize(ResourceIds.dimen.metric_bar_height)

    metricMessage = arguments?.getParcelable(DATA_VIEW)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    dialogView = inflater.inflate(ResourceIds.layout.fragment_metric_message, null)

    dialogView?.let {
      textView = it.findViewById(ResourceIds.id.depend_text_metric_view)
      imageTriangle = it.findViewById(ResourceIds.id.image_triangle)
    }

    // Bottom padding lifts the content above the metric bar plus the popup's own spacing.
    val bottomMargin = resources.getDimensionPixelSize(ResourceIds.dimen.metric_bar_height)+
        resources.getDimensionPixelSize(ResourceIds.dimen.floating_metric_message_popup_padding)

    dialogView?.setPaddingRelative(0,0,0,bottomMargin)

    dialog?.window?.setGravity(Gravity.BOTTOM)
    return dialogView
  }

  override fun onResume() {
    super.onResume()

    view?.let {
      // The offsets need the dialog's real width. If layout is not done yet, a one-shot listener
      // waits for the first layout change and removes itself before positioning.
      if (ViewCompat.isLaidOut(it) && !it.isLayoutRequested)
        calculatePositionDialog(it.width)
      else
        it.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
          override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            it.removeOnLayoutChangeListener(this)
            calculatePositionDialog(it.width)
          }
        })
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // messageId is passed to setText as a resource id.
    metricMessage?.messageId?.let { textView.setText(it) }
  }

  companion object {
    /**
     * Inside the companion, this is the companion object, so TAG holds the companion's class name;
     * show and the duplicate check both use it.
     */
    val TAG: String = this::class.java.name

    private const val DATA_VIEW = "com.quamelia.evritix.ui.view.fragments.data.view"
    private const val WIDTH_METRIC_VIEW = "com.quamelia.evritix.ui.view.fragments.width.metric.view"
    private const val DELAY_CLOSE_DIALOG = 5_000L

    fun newInstance(metricMessage: MetricMessage, widthMetric: Int) =
      MetricMessageDialogFragment().apply{
        arguments = Bundle().apply{
          putParcelable(DATA_VIEW, metricMessage)
          putInt(WIDTH_METRIC_VIEW, widthMetric)
        }
      }
  }
}
