/*
 * Holds an optional id and a mutable flag that asks for a full reload.
 */
package com.quamelia.evritix.managers.content.common

class ContentUpdateState(
    val id: String? = null,
    var reloadEverything: Boolean = false
)
