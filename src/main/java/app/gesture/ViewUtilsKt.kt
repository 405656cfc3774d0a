/*
 * Naming helpers: a view's class name, a predicate-supplied target name or an empty string, and a
 * resource entry name that falls back to a hex id.
 */
package app.gesture

import android.content.Context
import android.content.res.Resources
import android.view.View
import com.datadog.android.rum.tracking.InteractionPredicate

internal fun View.getViewClassName(): String {
    return this.javaClass.canonicalName ?: this.javaClass.simpleName
}

private fun toHexId(id: Int): String {
    return "0x" + Integer.toHexString(id)
}

internal fun resolveTargetName(interactionPredicate: InteractionPredicate, target: Any): String {
    val customTargetName = interactionPredicate.getTargetName(target)
    return if (customTargetName.isNullOrEmpty()) "" else customTargetName
}

internal fun Context?.resolveResourceName(id: Int): String {
    return try {
        // A null context or resources, or a missing entry, gives the hex form instead; for
        // example, id 255 becomes 0xff.
        this?.resources?.getResourceEntryName(id) ?: toHexId(id)
    } catch (e: Resources.NotFoundException) {
        toHexId(id)
    }
}
