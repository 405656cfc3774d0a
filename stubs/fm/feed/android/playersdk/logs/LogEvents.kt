// Stand-in for the Feed.fm player SDK's LogEvents (the SDK is not served by Maven Central):
// the session and device ids that the player's log events carry.
package fm.feed.android.playersdk.logs

class LogEvents(val sessionId: String, val deviceId: String)
