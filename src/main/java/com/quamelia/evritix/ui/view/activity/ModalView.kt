package com.quamelia.evritix.ui.view.activity

/**
 * Marker interface with no members.
 */

interface ModalView
