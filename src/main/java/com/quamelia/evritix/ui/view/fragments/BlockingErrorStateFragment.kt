/*
 * Declares an empty Fragment subclass with no members or behavior.
 */
package com.quamelia.evritix.ui.view.fragments

import androidx.fragment.app.Fragment

class BlockingErrorStateFragment : Fragment()
