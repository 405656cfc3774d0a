/*
 * Mutable pair of an application's name and version, both null by default.
 */
package com.quamelia.evritix.data

data class Application(
    var name: String? = null,
    var version: String? = null
)
