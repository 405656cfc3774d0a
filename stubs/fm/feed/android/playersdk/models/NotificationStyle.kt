// Stand-in for the Feed.fm player SDK (not served by Maven Central): the look of the player's
// media notification.
package fm.feed.android.playersdk.models

class NotificationStyle {
    private var smallIconResId: Int = 0

    fun setSmallIcon(iconResId: Int): NotificationStyle {
        smallIconResId = iconResId
        return this
    }
}
