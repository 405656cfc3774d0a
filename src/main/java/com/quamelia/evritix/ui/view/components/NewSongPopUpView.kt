package com.quamelia.evritix.ui.view.components

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import com.quamelia.evritix.R
import com.quamelia.evritix.databinding.ViewNewSongPopupBinding
import com.quamelia.evritix.managers.music.data.Song
import com.quamelia.evritix.util.load

/**
 * The banner that tells which song the radio plays next: the cover, the title and the artists,
 * shown for a few seconds at the top of the screen. A tap on it opens the player.
 */
class NewSongPopUpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = ViewNewSongPopupBinding.inflate(LayoutInflater.from(context), this, true)

    private val dismissHandler = Handler(Looper.getMainLooper())

    private val popupWindow = PopupWindow(
        this,
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        false
    )

    fun configurePopUp(song: Song) {
        binding.songTitle.text = song.songName
        binding.artistsTitle.text = song.artist
        binding.artistsCover.load(song.image, R.drawable.ic_music)
    }

    /**
     * Shows the banner over the activity's window. Where the app runs full screen it covers the
     * top edge; otherwise it sits below the status bar.
     */
    fun showPopUp(isFullScreenExperienceAvailable: Boolean) {
        val anchor = (context as? Activity)?.window?.decorView ?: return
        if (popupWindow.isShowing) popupWindow.dismiss()
        val topOffset = if (isFullScreenExperienceAvailable) 0 else statusBarHeight()
        popupWindow.showAtLocation(anchor, Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, topOffset)
        dismissHandler.removeCallbacksAndMessages(null)
        dismissHandler.postDelayed({ dismiss() }, SHOW_DURATION_MS)
    }

    fun dismiss() {
        dismissHandler.removeCallbacksAndMessages(null)
        if (popupWindow.isShowing) popupWindow.dismiss()
    }

    private fun statusBarHeight(): Int {
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    companion object {
        private const val SHOW_DURATION_MS = 5_000L
    }
}
