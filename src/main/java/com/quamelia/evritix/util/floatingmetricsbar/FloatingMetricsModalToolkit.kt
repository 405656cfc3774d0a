/*
 * Fills one shared two-button modal layout as either an exit confirmation or a headphone "forget"
 * dialog, then shows it. Both dialogs reuse the same views, so each method rewrites the title,
 * description, icon visibility, button texts and click listeners. Settings that one method sets
 * and the other does not, such as the primary button's text colour, stay from whichever dialog ran
 * before. Each button runs its callback, if any, and then dismisses the modal. The exit dialog
 * also records an analytics state when shown and an action when exit is tapped.
 */
package com.quamelia.evritix.util.floatingmetricsbar

import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.quamelia.evritix.R
import com.quamelia.evritix.extensions.show
import com.quamelia.evritix.managers.LegacyAnalyticsMgr

class FloatingMetricsModalToolkit(
    private val context: Context,
    private val legacyAnalyticsMgr: LegacyAnalyticsMgr,
) : BaseFloatingMetricsViewHelper<View>(context, R.layout.overlay_modal) {
    private val modalTitle: TextView by id(R.id.two_button_modal_title)
    private val modalIcon: ImageView by id(R.id.two_button_modal_icon)
    private val modalDescription: TextView by id(R.id.two_button_modal_description)
    private val primaryButton: Button by id(R.id.two_button_modal_primary)
    private val secondaryButton: Button by id(R.id.two_button_modal_secondary)

    fun showExitConfirmation(
        entertainmentName: String,
        onExitClicked: () -> Unit,
    ) {
        // The screen state is recorded as soon as the dialog is requested, before its views are
        // filled.
        legacyAnalyticsMgr.trackStateCommon(
            LegacyAnalyticsMgr.StateType.EntertainmentExit,
            LegacyAnalyticsMgr.Screen.Entertainment,
        )

        modalTitle.text = context.getString(R.string.exit_alert)
        modalDescription.text = context.getString(R.string.exit_description, entertainmentName)
        // The forget dialog's icon is hidden, as cancelling it or tapping outside leaves it shown.
        modalIcon.visibility = View.GONE

        primaryButton.apply {
            // White text and the circle background are set here. The forget dialog changes only
            // the background, so this text colour carries over to it.
            setTextColor(ContextCompat.getColor(context, R.color.white))
            background = ContextCompat.getDrawable(context, R.drawable.shape_end_button_circle)
            text = context.getString(R.string.text_exit)
            setOnClickListener {
                // The action is tracked before the caller's callback runs, so it is recorded even
                // if that callback leaves the screen.
                legacyAnalyticsMgr.trackActionCommon(
                    LegacyAnalyticsMgr.ActionType.EntertainmentExitExit,
                    LegacyAnalyticsMgr.Screen.Entertainment,
                )
                onExitClicked()
                // The qualified this is needed because inside apply a bare dismiss would not
                // resolve to this helper.
                this@FloatingMetricsModalToolkit.dismiss()
            }
        }

        secondaryButton.apply {
            text = context.getString(R.string.cancel)
            setOnClickListener { this@FloatingMetricsModalToolkit.dismiss() }
            // The secondary button's show extension is called on each use of this dialog.
            show()
        }

        show()
    }

    fun showHeadphoneForgetDialog(positive: () -> Unit) {
        modalTitle.text = context.getString(R.string.headphone_forget_title)
        modalDescription.text = context.getString(R.string.headphone_forget_text)
        // The icon is set and shown only for this dialog. The positive path hides it again after
        // use, and the exit dialog hides it whichever way this one was closed.
        modalIcon.setImageDrawable(context.getDrawable(R.drawable.ic_bluetooth_icon))
        // MULTIPLY with white leaves the drawable's colours unchanged, because each channel is
        // multiplied by one.
        modalIcon.setColorFilter(
            ContextCompat.getColor(context, R.color.white),
            PorterDuff.Mode.MULTIPLY,
        )
        modalIcon.visibility = View.VISIBLE
        // Only the text, background and listener are replaced, so the primary button's text colour
        // is whatever was set last.
        primaryButton.apply {
            text = context.getString(R.string.headphone_forget_positive_button)
            background = ContextCompat.getDrawable(context, R.drawable.shape_end_button)
            setOnClickListener {
                positive()
                this@FloatingMetricsModalToolkit.dismiss()
                // The icon is hidden after dismissing, so a later exit dialog starts with it
                // hidden.
                modalIcon.visibility = View.GONE
            }
        }
        secondaryButton.apply {
            show()
            text = context.getString(R.string.headphone_forget_negative_button)
            // Tapping the negative button only dismisses; the icon stays visible until the exit
            // dialog hides it.
            setOnClickListener { this@FloatingMetricsModalToolkit.dismiss() }
        }
        show()
    }
}
