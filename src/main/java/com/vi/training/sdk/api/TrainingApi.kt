/*
 * Holds the configuration repository, an optional training repository, a logger, an HTTP client
 * and a JSON codec; since the training repository is nullable, any use of it must handle null.
 */
package com.vi.training.sdk.api

import com.vi.training.sdk.log.ViLog
import io.ktor.client.HttpClient
import com.vi.training.sdk.data.repository.ConfigRepository
import com.vi.training.sdk.data.repository.ViTrainingRepository
import kotlinx.serialization.json.Json

class TrainingApi(
    private val configRepository: ConfigRepository,
    private val viTrainingRepository: ViTrainingRepository?,
    private val log: ViLog,
) {

    private val httpClient: HttpClient = HttpClient()

    private val json = Json {
        prettyPrint = true
        // Polymorphic values are encoded as a two-element array of type name and value rather than
        // with a type discriminator field.
        useArrayPolymorphism = true
    }

    private companion object

}
