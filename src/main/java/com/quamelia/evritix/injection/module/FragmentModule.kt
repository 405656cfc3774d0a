/*
 * Dagger module constructed around a Fragment; it declares no provider methods.
 */
package com.quamelia.evritix.injection.module

import androidx.fragment.app.Fragment

import dagger.Module

@Module
class FragmentModule(private val fragment: Fragment)
