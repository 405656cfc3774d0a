/*
 * Converts WorkoutEngineData to and from one flat JSON object for Gson. Reading starts from a
 * default instance and overwrites only the fields whose names appear, so absent keys keep their
 * defaults. Writing emits the same ten keys in a fixed order, with flags as an integer array. The
 * reader's key strings and the writer's must stay identical for values to survive a round trip.
 */
package com.quamelia.evritix.api

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.quamelia.evritix.data.WorkoutEngineData

/**
 * Hand-written Gson TypeAdapter that reads and writes WorkoutEngineData field by field
 * instead of using the reflective default adapter.
 */
class WorkoutEngineDataTypeAdapter: TypeAdapter<WorkoutEngineData>() {
    /**
     * A null reader yields a WorkoutEngineData with its default values. Names not listed in the
     * when have their values skipped, so each new JSON field that should be read needs a branch
     * here.
     */
    override fun read(reader: JsonReader?): WorkoutEngineData {
        // Fields absent from the JSON keep this instance's defaults.
        val wed = WorkoutEngineData()
        reader?.let { jsonReader ->
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                // Each value must be consumed inside its branch, or the next nextName() call fails
                // because the reader is not positioned at a name. skipValue does this for unknown
                // keys.
                when (jsonReader.nextName()) {
                    "flags" -> {
                        jsonReader.beginArray()
                        val intList = mutableListOf<Int>()
                        while (jsonReader.hasNext()) {
                            intList.add(jsonReader.nextInt())
                        }
                        // The flags list is replaced, not appended to, so a repeated flags key
                        // keeps only its last array, and an empty array gives an empty list.
                        wed.flags = intList
                        jsonReader.endArray()
                    }
                    "intervalState" -> { wed._intervalState = jsonReader.nextString() }
                    "heartRate" -> { wed.heartRate = jsonReader.nextDouble() }
                    "elapsedWorkoutTime" -> { wed.elapsedWorkoutTime = jsonReader.nextInt() }
                    "intervalStateTimeRemaining" -> {wed.intervalStateTimeRemaining = jsonReader.nextInt()}
                    "intervalsCompleted" -> { wed.intervalsCompleted = jsonReader.nextInt() }
                    "subIntervalIndex" -> { wed.subIntervalIndex = jsonReader.nextInt() }
                    "intervalAvgHeartRate" -> { wed.intervalAvgHeartRate = jsonReader.nextDouble() }
                    "intervalAvgBurnRate" -> { wed.intervalAvgBurnRate = jsonReader.nextDouble() }
                    "intervalMaxHeartRate" -> { wed.intervalMaxHeartRate = jsonReader.nextDouble() }
                    else -> { jsonReader.skipValue() }
                }
            }
            jsonReader.endObject()
        }
        return wed
    }

    override fun write(out: JsonWriter?, engineData: WorkoutEngineData?) {
        // A null writer writes nothing. A null engineData still produces an object with an empty
        // flags array and a null for every other key, or no such key when the writer drops nulls.
        out?.let { jsonWriter ->
            jsonWriter.beginObject()
            jsonWriter.name("flags").beginArray()
            engineData?.flags?.forEach {
                jsonWriter.value(it)
            }
            jsonWriter.endArray()
            // Key order here differs from the reader's branch order, which does no harm because
            // read matches each value by name.
            jsonWriter.name("intervalState").value(engineData?._intervalState)
            jsonWriter.name("elapsedWorkoutTime").value(engineData?.elapsedWorkoutTime)
            jsonWriter.name("intervalStateTimeRemaining").value(engineData?.intervalStateTimeRemaining)
            jsonWriter.name("intervalsCompleted").value(engineData?.intervalsCompleted)
            jsonWriter.name("subIntervalIndex").value(engineData?.subIntervalIndex)
            jsonWriter.name("intervalAvgBurnRate").value(engineData?.intervalAvgBurnRate)
            jsonWriter.name("intervalMaxHeartRate").value(engineData?.intervalMaxHeartRate)
            jsonWriter.name("intervalAvgHeartRate").value(engineData?.intervalAvgHeartRate)
            jsonWriter.name("heartRate").value(engineData?.heartRate)
            jsonWriter.endObject()
        }
    }
}
