/*
 * Declares a final class with no fields, methods or constructors of its own.
 */
package com.quamelia.evritix.ui.view.components;

public final class EmptyComponentOne {
}
