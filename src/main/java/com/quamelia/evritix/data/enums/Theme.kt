package com.quamelia.evritix.data.enums

/**
 * Available visual themes.
 */
enum class Theme {
    LIGHT, DARK, TRANSPARENT
}
