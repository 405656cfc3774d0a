package com.quamelia.evritix.ui.view.components

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

class FadeViewPagerTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val width = page.width
        val height = page.height
        when {
            // Pages one full width or more away are fully transparent.
            position <= -1f || position >= 1f -> {
                // This page is way off-screen to the left or right
                page.translationX = width * position
                page.alpha = 0f
            }
            position == 0f -> {
                // This page is exactly on-screen
                page.translationX = width * position
                page.alpha = 1f
            }
            else -> {
                // This page is partially off-screen to the left or right
                page.translationX = width * -position
                page.alpha = 1f - abs(position)
            }
        }
    }
}
