package com.quamelia.evritix.braze

/**
 * Marker interface for activities.
 */
interface BrazeEventTrackingActivity
