/*
 * Supplies ViewPager2 with one page fragment per slide. The slide list is built once, when the
 * adapter is constructed, from remote config, settings and the useSbcSlides flag, and pages is
 * then read for each count and each page creation.
 */
package com.quamelia.evritix.ui.view.modal.whatsnew

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.quamelia.evritix.firebase.FirebaseConfigRepository
import com.quamelia.evritix.managers.SettingsManager

class VersionUpdateAdapter(
    fragment: Fragment,
    firebaseConfigRepository: FirebaseConfigRepository,
    settingsManager: SettingsManager,
    useSbcSlides: Boolean,
) : FragmentStateAdapter(fragment) {

    var pages: List<WhatsNewSlide> = WhatsNewSlideList(
        context = fragment.requireContext(),
        firebaseConfigRepository = firebaseConfigRepository,
        settingsManager = settingsManager,
        useSbcSlides = useSbcSlides)

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment = VersionUpdatePageFragment.newInstance(pages[position])
}
