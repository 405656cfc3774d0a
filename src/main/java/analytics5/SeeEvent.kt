/*
 * Closed set of see events: see_all, or see with a result count.
 */
package analytics5

sealed class SeeEvent(open val eventName: String) {
    object SeeAllEvent : SeeEvent("see_all")
    class SeeResultsEvent(val numberOfResults: Int) : SeeEvent("see")
}
