/*
 * Maps the two row kinds to view-type ids; unknown ids become AddProfile.
 */
package com.quamelia.evritix.adapter

enum class ViewType(val id: Int) {
    User(1),
    AddProfile(2);

    companion object {
        fun find(viewType: Int) = values().find { it.id == viewType } ?: AddProfile
    }
}
