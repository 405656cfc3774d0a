/*
 * Lists the overlay kinds a workout screen can show, with NONE for no overlay.
 */
package com.quamelia.evritix.ui.activeworkout.model

enum class OverlayType {

    ETW, ENTERTAINMENT, OTHER, NONE

}
