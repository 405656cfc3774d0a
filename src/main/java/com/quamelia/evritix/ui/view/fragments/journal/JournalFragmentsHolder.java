/*
 * Declares an empty final class with no fields and no methods beyond the implicit public
 * no-argument constructor.
 */
package com.quamelia.evritix.ui.view.fragments.journal;

public final class JournalFragmentsHolder {
}
