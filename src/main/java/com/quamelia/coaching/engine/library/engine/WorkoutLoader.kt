/*
 * Builds a SegmentElement tree from workout JSON with Gson, sending WorkoutElement-typed fields
 * through a deserializer that picks the concrete class from the "type" property. After parsing,
 * segments that have no offset get one computed from the durations before them. loadWorkout is the
 * entry point: it parses first, then fills in offsets.
 */
package com.quamelia.coaching.engine.library.engine

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.quamelia.coaching.engine.library.element.ConditionalSpeechActionElement
import com.quamelia.coaching.engine.library.element.CurrentEventMentionElement
import com.quamelia.coaching.engine.library.element.SegmentElement
import com.quamelia.coaching.engine.library.element.SpeechActionElement
import com.quamelia.coaching.engine.library.element.TargetZoneElement
import com.quamelia.coaching.engine.library.element.WorkoutElement
import com.quamelia.coaching.engine.library.element.challenge.ChallengeElement
import com.quamelia.coaching.engine.library.element.challenge.ChallengeIntervalElement
import com.quamelia.coaching.engine.library.element.challenge.ChallengeSpeechElement

import java.lang.reflect.Type

object WorkoutLoader {

    private fun fixOffsets(segmentElement: SegmentElement) {
        // Gives each segment whose offset is empty the sum of durationSeconds over indices 1 up to
        // its own index minus one, written as text. The duration at index 0 is never added. For
        // example, durations [600, 60, 120, 30] give offsets 0, 0, 60, 180. Segments that already
        // have an offset keep it, but their duration still adds to the total.
        segmentElement.allSegments.foldIndexed(0) { index, acc, segment ->
            if (segment.offset.isEmpty()) {
                segment.offset = acc.toString()
            }
            if (index > 0) {
                acc + segment.durationSeconds
            } else {
                acc
            }
        }
    }

    fun loadWorkout(jsonText: String): SegmentElement {
        // The adapter is registered for WorkoutElement exactly, so only fields declared as
        // WorkoutElement pass through it. With disableJdkUnsafe, Gson throws for any class it
        // cannot build through a no-argument constructor.
        val gson: Gson =
            GsonBuilder()
                .registerTypeAdapter(
                    WorkoutElement::class.java,
                    WorkoutElementDeserializer()
                )
                .disableJdkUnsafe()
                .create()
        val workout = gson.fromJson(jsonText, SegmentElement::class.java)
        fixOffsets(workout)
        return workout
    }


    class WorkoutElementDeserializer : JsonDeserializer<WorkoutElement> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext
        ): WorkoutElement {
            val elementType = (json as? JsonObject)?.get("type")?.asString
            // A missing, non-object or unknown type is read as SegmentElement.
            return when (elementType) {
                "speech" -> {
                    val conditionsElement = (json as? JsonObject)?.get("conditions")
                    // Conditions that are present and not JSON null select the conditional
                    // variant.
                    if (conditionsElement != null && !conditionsElement.isJsonNull) {
                        // Asking for a concrete subclass does not route back into this
                        // deserializer, because the adapter matches only WorkoutElement.
                        context.deserialize<ConditionalSpeechActionElement>(
                            json,
                            ConditionalSpeechActionElement::class.java
                        )
                    } else {
                        context.deserialize<SpeechActionElement>(json, SpeechActionElement::class.java)
                    }

                }

                "currentEventMention" -> context.deserialize<CurrentEventMentionElement>(
                    json,
                    CurrentEventMentionElement::class.java
                )

                "target" -> context.deserialize<TargetZoneElement>(
                    json,
                    TargetZoneElement::class.java
                )

                "challenge" -> context.deserialize<ChallengeElement>(
                    json,
                    ChallengeElement::class.java
                )

                "challengeSpeech" -> context.deserialize<ChallengeSpeechElement>(
                    json,
                    ChallengeSpeechElement::class.java
                )

                "challengeInterval" -> context.deserialize<ChallengeIntervalElement>(
                    json,
                    ChallengeIntervalElement::class.java
                )

                else -> context.deserialize<SegmentElement>(
                    json,
                    SegmentElement::class.java
                )

            }
        }

    }
}
