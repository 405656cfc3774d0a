/*
 * Shows the lost-connection modal. Its message lists the strings of the
 * no_internet_connection_recommendations array as bullet paragraphs, and its two buttons either
 * dismiss the modal or open Wi-Fi settings through the base class. getMessageLabel does the
 * formatting and sits in the companion, so it can build the same text from any Resources. It
 * styles the bullets with the white color and the bullet padding and size dimensions, and it
 * spaces paragraphs with a sized blank line.
 */
package com.quamelia.evritix.ui.view.modal

import android.app.Activity
import android.content.res.Resources
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.BulletSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quamelia.evritix.R
import com.quamelia.evritix.databinding.FragmentInternetLostBinding
import com.quamelia.evritix.extensions.onClick
import com.quamelia.evritix.util.binding.dialogFragmentDataBindingByInflate

class InternetLostModalFragment : InternetStateDialogModalFragment() {
    private val binding by dialogFragmentDataBindingByInflate(FragmentInternetLostBinding::inflate)

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.messageLabel.text = getMessageLabel(resources, activity)
        binding.dismissBtn.onClick { dismiss() }
        binding.manageWifiBtn.onClick { showWifiSettings() }
    }

    companion object {
        /**
         * For an array of three strings A, B and C, the result is A, a blank line, B, a blank
         * line, C, and each of A, B and C carries its own BulletSpan. An empty array gives an
         * empty builder with no spans.
         */
        fun getMessageLabel(resources: Resources, activity: Activity?): CharSequence {
            return resources.getStringArray(R.array.no_internet_connection_recommendations)
                    .run {
                        // With no activity, a null theme is passed, so the color resolves without
                        // theme attributes.
                        val bulletColor = resources.getColor(R.color.white, activity?.theme)
                        val bulletMargin = resources.getDimensionPixelSize(R.dimen.internet_lost_message_bullet_padding)
                        val bulletWidth = resources.getDimensionPixelSize(R.dimen.internet_lost_message_bullet_size)
                        val paragraphSpacing = resources.getDimensionPixelSize(R.dimen.internet_lost_message_paragraph_margin)
                        var str = SpannableStringBuilder()
                        for (i in indices) {
                            if (i > 0) {
                                str.append("\n\n")
                                // Sizing the blank line sets the gap between bullet paragraphs
                                str.setSpan(AbsoluteSizeSpan(paragraphSpacing, true), str.length - 1, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                            val line = SpannableString(this[i])
                            // The bullet span covers only the line's own text and not the
                            // separators, so each item gets exactly one bullet.
                            line.setSpan(BulletSpan(bulletMargin, bulletColor, bulletWidth), 0, line.length, 0)
                            str.append(line)
                        }
                        str
                    }
        }
    }
}
