// Stand-in for the Feed.fm player SDK (not served by Maven Central): listener of the active station.
package fm.feed.android.playersdk

import fm.feed.android.playersdk.models.Station

interface StationChangedListener {
    fun onStationChanged(station: Station)
}
