/*
 * Runs on Robolectric to check that VideoMetadata written to a Parcel and read back through its
 * CREATOR keeps its id, tag list and thumbnail list.
 */
package com.quamelia.evritix.data

import android.os.Parcel
import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoMetadataTest {
    @Test
    fun parcelRoundTripKeepsTheLists() {
        val parcel = Parcel.obtain()
        VideoMetadata(
            id = "v1",
            tags = RealmList("cardio", "hills"),
            thumbnails = RealmList(VideoThumbnail(id = "t1", url = "a.png"))
        ).writeToParcel(parcel, 0)
        // Writing leaves the parcel's position at the end, so it is rewound to zero before
        // reading.
        parcel.setDataPosition(0)

        val read = VideoMetadata.CREATOR.createFromParcel(parcel)
        // The parcel is recycled only after createFromParcel has read everything it needs.
        parcel.recycle()

        assertEquals("v1", read.id)
        assertEquals(listOf("cardio", "hills"), read.tags.toList())
        assertEquals("a.png", read.thumbnails.single().url)
    }
}
