package com.quamelia.evritix.injection;

/**
 * Declares no members, so it has no state and no behaviour.
 */
public final class InjectionHelper {
}
