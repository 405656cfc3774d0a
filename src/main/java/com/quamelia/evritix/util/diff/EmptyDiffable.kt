/*
 * Every instance has id "-1" and equal content, so instances diff as identical.
 */
package com.quamelia.evritix.util.diff

class EmptyDiffable : Diffable {
    override val id
        get() = "-1"
    override val content: String
        get() = ""
}
