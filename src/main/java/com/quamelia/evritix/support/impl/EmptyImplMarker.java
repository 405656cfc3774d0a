/*
 * Declares a final class with an empty body and no behavior of its own.
 */
package com.quamelia.evritix.support.impl;

public final class EmptyImplMarker {
}
