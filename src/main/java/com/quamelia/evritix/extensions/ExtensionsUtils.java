/*
 * Declares ExtensionsUtils as a final class with no fields or methods.
 */
package com.quamelia.evritix.extensions;

public final class ExtensionsUtils {
}
