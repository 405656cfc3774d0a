/*
 * Runs periodic player updates on the given looper's thread. A start message calls processUpdate
 * and reposts itself every 500 ms until a stop message removes the pending one.
 */
package fm.feed.android.playersdk

import android.os.Handler
import android.os.Looper
import android.os.Message

internal class UpdateHandler(looper: Looper, private val player: ExoMixingAudioPlayer): Handler(looper) {

    companion object {
        const val START_UPDATE_MESSAGE = 1
        const val STOP_UPDATE_MESSAGE = 2
        const val UPDATE_FREQUENCY = 500L
    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            START_UPDATE_MESSAGE -> {
                this.player.processUpdate()
                // Clearing queued starts before reposting keeps only one update loop alive, even
                // if start is sent repeatedly.
                this.removeMessages(START_UPDATE_MESSAGE)
                this.sendEmptyMessageDelayed(START_UPDATE_MESSAGE, UPDATE_FREQUENCY)
            }
            STOP_UPDATE_MESSAGE -> {
                this.removeMessages(START_UPDATE_MESSAGE)
            }
        }
    }
}
