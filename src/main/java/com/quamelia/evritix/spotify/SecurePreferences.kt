/*
 * A SharedPreferences subtype with no added members, usable as a distinct type.
 */
package com.quamelia.evritix.spotify

import android.content.SharedPreferences

interface SecurePreferences : SharedPreferences
