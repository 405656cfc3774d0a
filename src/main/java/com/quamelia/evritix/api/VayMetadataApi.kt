/*
 * Retrofit interface that posts a VayExerciseMetadata body to a URL the caller supplies and
 * returns the parsed reply as an RxJava Single.
 */
package com.quamelia.evritix.api

import com.quamelia.evritix.data.VayExerciseMetadata
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface VayMetadataApi {
    companion object{
        const val AUTH_HEADER = "x-functions-key"
    }
    @POST
    fun postVayMetadataEntry(@Url url: String, @Body workoutMetadata: VayExerciseMetadata): Single<VayExerciseMetadata>
}
