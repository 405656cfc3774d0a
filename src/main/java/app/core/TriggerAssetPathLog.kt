/*
 * Builds a log message pairing the local asset path with the remote path it was retrieved for.
 */
package app.core

internal class TriggerAssetPathLog(private val localAssetPath: String, private val remoteAssetPath: String) : Function0<String> {

    override fun invoke(): String = "Retrieving trigger local asset path '$localAssetPath' from local storage " +
        "for remote path '$remoteAssetPath'"
}
