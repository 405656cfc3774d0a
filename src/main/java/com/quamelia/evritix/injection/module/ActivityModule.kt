/*
 * Keeps the Activity passed to its constructor in a private field and declares no other members.
 */
package com.quamelia.evritix.injection.module

import android.app.Activity

class ActivityModule(private val activity: Activity)
