package com.quamelia.evritix.ui.activeworkout

// Marker interface.
interface TachometerView
