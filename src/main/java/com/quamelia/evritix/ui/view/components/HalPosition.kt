/*
 * Placements that configureHal maps to height, spacing and margin dimensions.
 */
package com.quamelia.evritix.ui.view.components

enum class HalPosition { WELCOME, APPBAR, TACH }
