/*
 * Declares LoadingState as an empty sealed class, a base for state types.
 */
package com.quamelia.evritix.data.enums

sealed class LoadingState
