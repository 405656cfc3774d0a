/*
 * Holds the music popup and its lifecycle owner but defines no members or behavior.
 */
package com.quamelia.evritix.ui.view.components.music

import androidx.lifecycle.LifecycleOwner

class SpotifyPlayer(val musicPopup: WorkoutMusicPopup,
                    val viewLifecycleOwner: LifecycleOwner)
{

}
