/*
 * Holds a 0–100 volume progress for data binding and derives a speaker icon from it. Both update
 * methods set the value and then notify the same binding id so bound views refresh.
 */
package com.quamelia.evritix.viewmodel

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.quamelia.evritix.R
import kotlinx.parcelize.Parcelize
import kotlin.math.roundToInt

@Parcelize
class VolumeViewModel(private val initialProgress: Int): BaseObservable(), Parcelable {
    @Bindable
    var volumeProgress = initialProgress

    init {
        // 17 is the generated data binding id of the volume property
        notifyPropertyChanged(17)
    }

    val volumeIcon: Int
        @DrawableRes get() {
            // 0 shows mute, 1–30 low, 31–69 medium, and every other value, including 70 and above
            // or anything below 0, high.
            return if (volumeProgress == 0) {
                R.drawable.ic_volume_mute
            } else when (volumeProgress) {
                in lowRange -> R.drawable.ic_volume_low
                in medRange -> R.drawable.ic_volume_med
                else -> R.drawable.ic_volume_high
            }
        }



    fun updateVolume(volume: Float) {
        volumeProgress = normalizedVolumeToProgress(volume)
        notifyPropertyChanged(17)
    }

    fun updateVolumeProgress(progress: Int) {
        volumeProgress = progress
        notifyPropertyChanged(17)
    }

    private val lowRange = IntRange(1, 30)
    private val medRange = IntRange(31, 69)

    companion object {
        // Scales a 0–1 volume to a percentage, e.g. 0.3f gives 30 (low icon) and 0.7f gives 70
        // (high icon).
        fun normalizedVolumeToProgress(volume: Float): Int {
            return (volume * 100).roundToInt()
        }
    }
}
