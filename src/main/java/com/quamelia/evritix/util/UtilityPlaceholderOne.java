/*
 * Declares an empty final class with no fields or methods.
 */
package com.quamelia.evritix.util;

public final class UtilityPlaceholderOne {
}
