/*
 * Encodes outgoing JSON requests for a fitness machine and classifies incoming JSON text by its
 * command or event field. The request builders serialize request models with an encoder that keeps
 * default values. parseMessage appends incoming text to a buffer shared by every caller, peeks the
 * command and event fields, and decodes the matching response or event model with a lenient
 * parser. It returns a MessageType. The decoded objects are only logged and are not returned, so
 * callers must decode again if they need the fields.
 */
package com.evritix.fitnessmachinesdk.data.communication.socket

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.lighthousegames.logging.logging
import timing.DurationConverter

class MatrixJsonCommunication {
    /**
     * All state and functions live in the companion, so the buffer and the Json instances are
     * shared by every caller of this class.
     */
    companion object {
        private val log = logging()

        /**
         * A fixed three-hour Duration exposed to callers.
         */
        val timeout: Duration = 3.toDuration(DurationUnit.HOURS)

        /**
         * parseMessage appends to this buffer and clears it only after the peeked text classifies
         * without a decode error. It is a plain StringBuilder with no locking.
         */
        private var buffer = StringBuilder()

        /**
         * With encodeDefaults set, fields left at their defaults, such as transactionId 0, are
         * still written into the JSON.
         */
        private val encoder = Json {
            encodeDefaults = true
        }

        /**
         * Lenient decoding: keys that the models do not declare are skipped, so a device adding
         * fields does not cause a SerializationException.
         */
        private val parser = Json {
            ignoreUnknownKeys = true
        }

        /**
         * Serializes a GetEquipmentInfoRequest; the default transactionId of 0 is still emitted
         * because of encodeDefaults.
         */
        fun encodeIdRequest(transactionId: Int = 0): String {
            return encoder.encodeToString<GetEquipmentInfoRequest>(
                GetEquipmentInfoRequest(
                    transactionId = transactionId,
                )
            )
        }

        /**
         * type and value are copied into the request as given, with no checking of names or
         * ranges.
         */
        fun encodeTypedValueRequest(
            transactionId: Int = 0,
            type: String,
            value: Float
        ): String {
            return encoder.encodeToString<SetWorkoutParameterRequest>(
                SetWorkoutParameterRequest(
                    transactionId = transactionId,
                    type = type,
                    value = value,
                )
            )
        }

        /**
         * The goal time is sent as whole seconds truncated to Int, so 90.7 seconds becomes 90.
         * autoPause is sent as the string "true" or "false", not as a JSON boolean.
         */
        fun encodeGoalRequest(
            transactionId: Int = 0,
            goalType: String,
            time: Duration = DurationConverter.defaultTime(),
            distance: Float = 0f,
            calorie: Int = 0,
            autoPause: Boolean = true
        ): String {
            return encoder.encodeToString<StartWorkoutRequest>(
                StartWorkoutRequest(
                    transactionId = transactionId,
                    goalType = goalType,
                    time = time.inWholeSeconds.toInt(),
                    distance = distance,
                    calorie = calorie,
                    autoPause = autoPause.toString(),
                )
            )
        }

        /**
         * action is placed into a WorkoutControlRequest verbatim.
         */
        fun encodeActionRequest(
            transactionId: Int = 0,
            action: String
         ): String{
            return encoder.encodeToString<WorkoutControlRequest>(
                WorkoutControlRequest(
                    transactionId = transactionId,
                    action = action,
                )
            )
        }

        /**
         * Decodes directly with no peek; malformed or mismatched input throws here instead of
         * yielding UNKNOWN.
         */
        fun decodeGetEquipmentInfoResponse(jsonString: String) : GetEquipmentInfoResponse {
            return  parser.decodeFromString<GetEquipmentInfoResponse>(jsonString);
        }


        /**
         * Returns only the classification; the parsed model from whichever branch matches is
         * discarded after logging.
         */
        fun parseMessage(jsonString: String): MessageType {
            log.v { "parseMessage:string $jsonString" }

            // Detect type
            var detectedType: MessageType? = null

            // The new text is accumulated first. The peek and the decodes below read this call's
            // jsonString, not the accumulated buffer.
            buffer.append(jsonString)
            // Every path through the body breaks, so it runs at most once per call. If the buffer
            // is still empty, as with empty input and an empty buffer, it is skipped and UNKNOWN
            // is returned.
            while (buffer.isNotEmpty()) {
                try {
                    // Reads just the command and event fields; the lenient parser ignores every
                    // other key.
                    val peekedCommand = parser.decodeFromString<CommandPeek>(jsonString)
                    log.v { "peekedCommand $peekedCommand" }

                    // Handle based on command type
                    detectedType = when (peekedCommand.command) {
                        "getequipmentinfo" -> {
                            // Branches decode with parser as well, so fields the models lack are
                            // skipped instead of throwing.
                            val response = parser.decodeFromString<GetEquipmentInfoResponse>(jsonString)
                            // The branch decode still checks the body's shape: a body whose
                            // command matches but whose fields don't fit the model throws and
                            // falls to the catch, which returns UNKNOWN and keeps the buffer.
                            log.v { "Parsed GetEquipmentInfoResponse: $response" }
                            MessageType.GET_EQUIPMENT_INFO
                        }

                        "beep" -> {
                            val response = parser.decodeFromString<BeepResponse>(jsonString)
                            log.v { "Parsed BeepResponse: $response" }
                            MessageType.BEEP
                        }

                        "setworkoutparameter" -> {
                            val response = parser.decodeFromString<SetWorkoutParameterResponse>(jsonString)
                            log.v { "Parsed SetWorkoutParameterResponse: $response" }
                            MessageType.SET_WORKOUT_PARAMETER
                        }

                        "startworkout" -> {
                            val response = parser.decodeFromString<StartWorkoutResponse>(jsonString)
                            log.v { "Parsed StartWorkoutResponse: $response" }
                            MessageType.START_WORKOUT
                        }

                        "updategoal" -> {
                            val response = parser.decodeFromString<UpdateGoalResponse>(jsonString)
                            log.v { "Parsed UpdateGoalResponse: $response" }
                            MessageType.UPDATE_GOAL
                        }

                        "workoutcontrol" -> {
                            val response = parser.decodeFromString<WorkoutControlResponse>(jsonString)
                            log.v { "Parsed WorkoutControlResponse: $response" }
                            MessageType.WORKOUT_CONTROL
                        }

                        "setuserinfo" -> {
                            val response = parser.decodeFromString<SetUserInfoResponse>(jsonString)
                            log.v { "Parsed SetUserInfoResponse: $response" }
                            MessageType.SET_USER_INFO
                        }

                        "getestopstate" -> {
                            val response = parser.decodeFromString<GetEmergencyStopStateResponse>(jsonString)
                            log.v { "Parsed GetEmergencyStopStateResponse: $response" }
                            MessageType.GET_ESTOP_STATE
                        }

                        "fan" -> {
                            val response = parser.decodeFromString<FanControlResponse>(jsonString)
                            log.v { "Parsed FanControlResponse: $response" }
                            MessageType.FAN_CONTROL
                        }

                        "rfidscan" -> {
                            val response = parser.decodeFromString<RFIDScanResponse>(jsonString)
                            log.v { "Parsed RFIDScanResponse: $response" }
                            MessageType.RFID_SCAN
                        }

                        else -> {
                            // Reached when command is null or unrecognized, so the event field
                            // decides; for example, {"event":"rfid"} yields RFID_EVENT.
                            when (peekedCommand.event) {
                                "emergencystop" -> {
                                    val event = parser.decodeFromString<EmergencyStopEvent>(jsonString)
                                    log.v { "Parsed EmergencyStopEvent: $event" }
                                    MessageType.EMERGENCY_STOP_EVENT
                                }
                                "fullscreen" -> {
                                    val event = parser.decodeFromString<FullscreenEvent>(jsonString)
                                    log.v { "Parsed FullscreenEvent: $event" }
                                    MessageType.FULLSCREEN_EVENT
                                }
                                "workoutstate" -> {
                                    val event = parser.decodeFromString<WorkoutStateEvent>(jsonString)
                                    log.v { "Parsed WorkoutStateEvent: $event" }
                                    MessageType.WORKOUT_STATE_EVENT
                                }
                                "rfid" -> {
                                    val event = parser.decodeFromString<RFIDEvent>(jsonString)
                                    log.v { "Parsed RFIDEvent: $event" }
                                    MessageType.RFID_EVENT
                                }
                                "errorcode" -> {
                                    val event = parser.decodeFromString<ErrorCodeEvent>(jsonString)
                                    log.v { "Parsed ErrorCodeEvent: $event" }
                                    MessageType.ERROR_CODE_EVENT
                                }
                                else -> {
                                    // Shows whichever of command or event is non-null. This path
                                    // counts as a successful parse, so the buffer is still cleared
                                    // below.
                                    log.v { "Unknown command or event: ${peekedCommand.command ?: peekedCommand.event}" }
                                    MessageType.UNKNOWN
                                }
                            }
                        }
                    }

                    // This is reached for recognized and unrecognized messages alike, so the
                    // buffer resets after any decode that does not throw.
                    buffer.clear()
                    break // Exit loop once parsing is successful

                } catch (e: SerializationException) {
                    // If parsing fails, wait for more data
                    log.v{"Incomplete JSON detected. Waiting for more data..."}
                    // A failure returns the same UNKNOWN as an unrecognized message, so the return
                    // value alone can't tell them apart. The buffer is not cleared here and keeps
                    // growing across failing calls.
                    detectedType = MessageType.UNKNOWN
                    break
                } catch (e: IllegalArgumentException) {
                    log.v{"Incomplete JSON detected. Waiting for more data..."}
                    detectedType = MessageType.UNKNOWN
                    break
                }
            }

            // The fallback covers the case where the loop never ran.
            return detectedType ?: MessageType.UNKNOWN

        }
    }

    /**
     * One value per recognized command or event, plus UNKNOWN for unrecognized or undecodable
     * input.
     */
    enum class MessageType {
        GET_EQUIPMENT_INFO,
        BEEP,
        SET_WORKOUT_PARAMETER,
        START_WORKOUT,
        UPDATE_GOAL,
        WORKOUT_CONTROL,
        SET_USER_INFO,
        GET_ESTOP_STATE,
        FAN_CONTROL,
        RFID_SCAN,
        EMERGENCY_STOP_EVENT,
        FULLSCREEN_EVENT,
        WORKOUT_STATE_EVENT,
        RFID_EVENT,
        ERROR_CODE_EVENT,
        UNKNOWN
    }

}
