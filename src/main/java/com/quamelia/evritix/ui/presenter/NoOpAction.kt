package com.quamelia.evritix.ui.presenter

/**
 * Shared action for callbacks that need no follow-up.
 */
internal val NoOpAction: () -> Unit = { /* do nothing */ }
