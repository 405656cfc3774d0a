/*
 * Declares an empty final class that holds no fields or methods.
 */
package com.quamelia.einstein.Comm;

public final class CommHelper {
}
