package com.quamelia.evritix.data

import android.os.Parcelable
import io.realm.RealmObject
import kotlinx.parcelize.Parcelize

/**
 * What a generic video card shows when it is opened: an alert with a title and a message. Open,
 * with every parameter defaulted, so Realm can build it; either field may stay null.
 */
@Parcelize
open class VideoGenericCardData(
    var alertTitle: String? = null,
    var alertMessage: String? = null
) : RealmObject(), Parcelable
