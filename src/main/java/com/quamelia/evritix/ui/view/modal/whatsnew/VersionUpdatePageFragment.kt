/*
 * Shows one page of the what's-new modal for a single WhatsNewSlide. newInstance stores the slide
 * in the arguments bundle, and onCreateView reads it back to set the image, title and description,
 * and to show or hide the bullet points and the new label. The bullet-point text does not come
 * from the slide but from one shared string resource, styled by formatAlignment.
 */
package com.quamelia.evritix.ui.view.modal.whatsnew

import android.content.Context
import android.os.Bundle
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AlignmentSpan
import android.text.style.LeadingMarginSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.quamelia.evritix.ResourceIds
import com.quamelia.evritix.databinding.UiUpdateModalItemBinding
import com.quamelia.evritix.ui.view.fragments.BaseFragment
import com.quamelia.evritix.util.binding.FragmentBindingDelegate

class VersionUpdatePageFragment : BaseFragment() {

    companion object {
        private const val ARG_WHATS_NEW_PAGE = "ARG_WHATS_NEW_PAGE"

        /**
         * The slide is passed as a Serializable argument, so the system keeps it when it recreates
         * the fragment.
         */
        fun newInstance(page: WhatsNewSlide): Fragment {
            val fragment = VersionUpdatePageFragment()
            fragment.arguments = Bundle().also { it.putSerializable(ARG_WHATS_NEW_PAGE, page) }
            return fragment
        }
    }

    private val binding by FragmentBindingDelegate { UiUpdateModalItemBinding.inflate(it.layoutInflater) }

    // Centers the first line and indents the remaining lines
    private fun formatAlignment(bulletPoints: String, context: Context): SpannableString {
        val text = SpannableString(bulletPoints)
        // Only the first newline separates the heading from the body, and with no newline the text
        // is returned without spans. For "Title\n• a\n• b", idx is 5: characters 0 to 5 are
        // centered, and characters 6 to the end get a 100-pixel margin on each paragraph's first
        // line and none on wrapped lines.
        val idx = bulletPoints.indexOf('\n')
        if (idx != -1) {
            text.setSpan(AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, idx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            text.setSpan(LeadingMarginSpan.Standard(100, 0), idx + 1, bulletPoints.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return text
    }

    private fun shouldShowOrHideBulletPoints(slide: WhatsNewSlide): Boolean {
        return slide.isBulletPointsVisible
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // requireArguments throws if the fragment was not built through newInstance.
        val slide = requireArguments().getSerializable(ARG_WHATS_NEW_PAGE) as WhatsNewSlide
        val root = binding.root
        val bulletPoints = getString(ResourceIds.string.ui_update_title_whats_new_bullet_points)
        binding.run {
            updatePageImage.setImageResource(slide.imageRes)
            pageTitle.setText(slide.titleRes)
            pageDescription.setText(slide.descriptionRes)
            pageDescriptionBulletPoints.text = formatAlignment(bulletPoints, requireContext())
            pageDescriptionBulletPoints.setVisibility(if (shouldShowOrHideBulletPoints(slide)) View.VISIBLE else View.GONE)
            newLabel.setVisibility(if (slide.hasNewLabel) View.VISIBLE else View.GONE)
        }
        return root
    }
}
