/*
 * Drives FitnessMachine end to end over a fake BLE link. Link reports connection changes straight
 * to its callbacks, and Treadmill plays the remote machine: it records every write, acknowledges
 * each control point request and lets the test inject notifications. connectedMachine wires both
 * in through factories and connects. The tests then drive a WorkoutSession or the firmware service
 * and poll with await, because results arrive asynchronously; the recording lists are
 * CopyOnWriteArrayList so the test thread can read them while other threads add to them.
 */
package com.evritix.fitnessmachinesdk.api.machine

import app.connection.ChannelConnection
import app.connection.DeviceConnectionFactory
import app.machine.FitnessMachineFeatures
import app.machine2.CommunicatorManager
import app.workout2.WorkoutCallback
import com.evritix.fitnessmachinesdk.Modality
import com.evritix.fitnessmachinesdk.api.communication.CommType
import com.evritix.fitnessmachinesdk.api.discovery.ConnectableState
import com.evritix.fitnessmachinesdk.api.discovery.DiscoveryResult
import com.evritix.fitnessmachinesdk.api.workout.metrics.RealtimeMetrics
import com.evritix.fitnessmachinesdk.api.workout.metrics.WorkoutMetrics
import com.evritix.fitnessmachinesdk.api.workout.metrics.WorkoutSummary
import com.evritix.fitnessmachinesdk.data.communication.Component
import com.evritix.fitnessmachinesdk.data.communication.CommType as LinkType
import com.evritix.fitnessmachinesdk.data.communication.ble.uuid.CharacteristicUUID
import com.evritix.fitnessmachinesdk.domain.workout.WorkoutEngineService
import connection.ConnectionManager
import device.CharacteristicDescriptor
import device.CommData
import device.CommunicatorFactory
import device.Device
import device.DeviceCommunicator
import errors.WorkoutError
import com.evritix.fitnessmachinesdk.api.firmware.OtaError
import com.evritix.fitnessmachinesdk.api.firmware.OtaStatus
import com.evritix.fitnessmachinesdk.data.communication.protocol.ChecksumCalculator
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import ota.FirmwareUpdateCallback
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.datetime.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.time.Duration.Companion.milliseconds
import treadmill.program.ManualTreadmillProgram

/**
 * Runs a workout through the SDK as the app does (FitnessMachine.connect, loadWorkout, the
 * WorkoutSession controls) down to the FTMS bytes of a treadmill: only the GATT link is a stand-in.
 */
class FitnessMachineWorkoutTest {

    /** The treadmill at the far end of the link: it answers each control point request with success. */
    private class Treadmill : DeviceCommunicator(object : Device() {}) {
        // Each control point write is kept as a byte list, so the tests compare it by value with
        // bytes(...); the write is stored before its acknowledgement goes out.
        val controlPointWrites = CopyOnWriteArrayList<List<Byte>>()
        val otherWrites = CopyOnWriteArrayList<CommData>()
        // One entry for each enable or disable of treadmill data notifications, in order.
        val treadmillDataEnables = CopyOnWriteArrayList<Boolean>()

        fun notify(characteristic: CharacteristicUUID, vararg bytes: Int) {
            listener?.onDataIn(CommData(bytes.map { it.toByte() }.toByteArray(),
                CharacteristicDescriptor(Component.CHARACTERISTIC, characteristic.uuid)))
        }

        // feature characteristic: no readable extras; speed and inclination target setting
        override fun start() {
            // Features are handed over as soon as the communicator starts, parsed for a treadmill
            // from eight fixed bytes.
            listener?.onCapabilities(FitnessMachineFeatures.parse(Modality.TREADMILL, byteArrayOf(0, 0, 0, 0, 3, 0, 0, 0)))
        }

        override fun setDescriptorEnabled(descriptor: CharacteristicDescriptor, enable: Boolean) {
            if (descriptor.uuid == CharacteristicUUID.TREADMILL_DATA.uuid) treadmillDataEnables.add(enable)
        }
        override fun readDescriptor(descriptor: CharacteristicDescriptor, ignoreNotFoundError: Boolean) = Unit

        override fun write(data: CommData) {
            // Writes to any other characteristic are only recorded and get no reply; the firmware
            // test uses this to see whether an OTA session began.
            if (data.descriptor.uuid != CharacteristicUUID.FITNESS_MACHINE_CONTROL_POINT.uuid) return run { otherWrites.add(data) }
            controlPointWrites.add(data.bytes.toList())
            // The reply echoes the request's opcode and is delivered inside write, so the SDK has
            // the acknowledgement before write returns.
            notify(CharacteristicUUID.FITNESS_MACHINE_CONTROL_POINT, 0x80, data.bytes[0].toInt(), 0x01)
        }
    }

    private class Link(address: String, private val device: Device) : ChannelConnection(LinkType.BLE, address) {
        override fun connect() {
            connected = true
            // Iterating over a snapshot lets a callback add or remove callbacks without a
            // concurrent-modification error, and the connection is reported at once on the calling
            // thread.
            callbacks.toList().forEach { it.onConnected(device) }
        }
        override fun disconnect() {
            connected = false
            callbacks.toList().forEach { it.onDisconnected() }
        }
        override fun dispose() = Unit
    }

    /**
     * Polls up to 100 times, 20 ms apart (about two seconds), then asserts once more and prints
     * the control point writes so a failure shows what the machine received.
     */
    private fun await(condition: () -> Boolean) {
        for (i in 0 until 100) {
            if (condition()) return
            Thread.sleep(20)
        }
        assertTrue("writes ${treadmill.controlPointWrites}", condition())
    }

    private fun bytes(vararg values: Int) = values.map { it.toByte() }

    private val treadmill = Treadmill()

    /** The machine as the app builds it from a discovery result, connected over the stand-in link. */
    private fun connectedMachine(engine: WorkoutEngineService = WorkoutEngineService()): FitnessMachine {
        val machine = FitnessMachine(
            DiscoveryResult(Modality.TREADMILL, 0, "C4:7C:8D:6A:10:02", -60, "Fabrikam Sports", "Tread-SE",
                ConnectableState.NLS_CON_READY, CommType.BLE, LocalDateTime(2026, 1, 1, 0, 0)),
            ConnectionManager(object : DeviceConnectionFactory {
                // Both factories ignore their arguments and always hand back a new Link to this
                // test's treadmill and the treadmill itself.
                override fun createConnection(commType: LinkType, address: String) = Link(address, treadmill.remoteDevice)
            }),
            CommunicatorManager(object : CommunicatorFactory {
                override fun create(commType: LinkType, device: Device?) = treadmill
            }),
            engine
        )
        machine.connect()
        assertTrue(machine.isConnected())
        return machine
    }

    @Test
    fun workoutRunsOnAnFtmsTreadmill() {
        val machine = connectedMachine()
        val events = CopyOnWriteArrayList<String>()
        val speeds = CopyOnWriteArrayList<Float>()
        val summaries = CopyOnWriteArrayList<WorkoutSummary>()
        val session = machine.loadWorkout(ManualTreadmillProgram(targetInclineDegrees = 5f))
        session.addCallback(object : WorkoutCallback {
            override fun onAggregateMetricsUpdated(metrics: WorkoutMetrics) = Unit
            override fun onRealtimeMetricsUpdated(metrics: RealtimeMetrics) {
                metrics.instantSpeed?.let { speeds.add(it.value) }
            }
            override fun onWorkoutComplete(metrics: WorkoutSummary) {
                summaries.add(metrics)
            }
            override fun onWorkoutError(error: WorkoutError) {
                events.add("error")
            }
            override fun onWorkoutPause() { events.add("pause") }
            override fun onWorkoutResume() { events.add("resume") }
            override fun onWorkoutStart() { events.add("start") }
            override fun onWorkoutStop() { events.add("stop") }
        })

        // Start/Resume (0x07); the program's 5 degree incline (tan 5° = 8.749 %) goes out as 8.5 % (0x0055 in 0.1 %)
        session.start()
        // The test waits for the incline request, then checks that the start opcode was the very
        // first request sent.
        await { treadmill.controlPointWrites.contains(bytes(0x03, 0x55, 0x00)) }
        assertEquals(bytes(0x07), treadmill.controlPointWrites[0])
        Thread.sleep(300)
        // the machine status "started or resumed by the user" makes the workout active
        treadmill.notify(CharacteristicUUID.FITNESS_MACHINE_STATUS, 0x04)
        await { events.contains("start") }

        // treadmill data with only the instantaneous speed: 10.00 km/h
        treadmill.notify(CharacteristicUUID.TREADMILL_DATA, 0x00, 0x00, 0xE8, 0x03)
        await { speeds.isNotEmpty() }
        // The expected 10 comes from the bytes 0xE8, 0x03: little endian that is 1000, at 0.01
        // km/h per unit.
        assertEquals(10f, speeds.last(), 0.01f)

        // Pause must report its callback and send opcode 0x08 with parameter 0x02; stop uses the
        // same opcode with 0x01.
        session.pause()
        await { events.contains("pause") }
        await { treadmill.controlPointWrites.contains(bytes(0x08, 0x02)) }
        session.resume()
        // Resume repeats the start request, so a second 0x07 write marks it; the workout counts as
        // resumed only after the machine's started status comes again.
        await { treadmill.controlPointWrites.count { it == bytes(0x07) } == 2 }
        Thread.sleep(300)
        treadmill.notify(CharacteristicUUID.FITNESS_MACHINE_STATUS, 0x04)
        await { events.contains("resume") }

        session.stop()
        await { summaries.isNotEmpty() }
        // Stop must end with 0x08 carrying 0x01, and the callbacks must have come in exactly this
        // order with no error.
        assertEquals(bytes(0x08, 0x01), treadmill.controlPointWrites.last())
        assertEquals(listOf("start", "pause", "resume", "stop"), events)
    }

    @Test
    fun stopBeforeTheMachineConfirmsTheStartReportsNoError() {
        val machine = connectedMachine(WorkoutEngineService(statusTimeout = 1500.milliseconds))
        val events = CopyOnWriteArrayList<String>()
        val session = machine.loadWorkout(ManualTreadmillProgram(targetInclineDegrees = 5f))
        session.addCallback(object : WorkoutCallback {
            override fun onAggregateMetricsUpdated(metrics: WorkoutMetrics) = Unit
            override fun onRealtimeMetricsUpdated(metrics: RealtimeMetrics) = Unit
            override fun onWorkoutComplete(metrics: WorkoutSummary) = Unit
            override fun onWorkoutError(error: WorkoutError) { events.add("error") }
            override fun onWorkoutPause() = Unit
            override fun onWorkoutResume() = Unit
            override fun onWorkoutStart() { events.add("start") }
            override fun onWorkoutStop() { events.add("stop") }
        })

        // no status from the machine: the workout is still starting when the user stops it
        session.start()
        // Waiting for the 0x07 write makes sure the start is in flight before stop is called.
        await { treadmill.controlPointWrites.contains(bytes(0x07)) }
        Thread.sleep(200)
        session.stop()
        await { events.contains("stop") }
        // well past the 1.5 s the engine waits for the machine's start status
        Thread.sleep(2000)
        // Only stop may appear: no start, since no status came, and no error once the timeout has
        // passed.
        assertEquals(listOf("stop"), events)
    }

    @Test
    fun aWorkoutAlreadyRunningOnTheTreadmillKeepsItsDataStream() {
        connectedMachine()
        await { treadmill.treadmillDataEnables.contains(true) }
        // the treadmill reports its speed, 10.00 km/h, as it does mid-workout
        treadmill.notify(CharacteristicUUID.TREADMILL_DATA, 0x00, 0x00, 0xE8, 0x03)
        // past the active monitor's 1 s wait
        Thread.sleep(1500)
        // Still one single enable: the incoming speed data keeps the stream on, and it is never
        // disabled after the wait.
        assertEquals(listOf(true), treadmill.treadmillDataEnables)
    }

    /** A hex package file: 22-byte header (CRC-32 of the rest, length, version, ..., payload CRC-32) and payload. */
    private fun firmwareFile(version: Int, corrupt: Boolean): String {
        val payload = ByteArray(40) { it.toByte() }
        // Fields are little endian: a CRC-32 placeholder, total length 62 (22 + 40), the version,
        // shorts 1 and 2, payload length 40, the payload CRC-32, then payload bytes 0 to 39.
        val bytes = ByteBuffer.allocate(22 + payload.size).order(ByteOrder.LITTLE_ENDIAN)
            .putInt(0).putInt(22 + payload.size).putShort(version.toShort()).putShort(1).putShort(2)
            .putInt(payload.size).putInt(ChecksumCalculator.calculate(-1, payload, 0, payload.size)).put(payload).array()
        // The header checksum covers everything after its own four bytes and is written last, so
        // it includes the payload checksum; both use seed -1.
        ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).putInt(0, ChecksumCalculator.calculate(-1, bytes, 4, bytes.size - 4))
        // Byte 30 lies inside the payload, which starts at 22, so the change comes after both
        // checksums were computed.
        if (corrupt) bytes[30] = 99
        val file = File.createTempFile("firmware", ".hex")
        file.deleteOnExit()
        file.writeText(bytes.joinToString("") { "%02x".format(it) })
        return file.path
    }

    @Test
    fun firmwareUpdateChecksThePackageBeforeTheSession() {
        val updates = connectedMachine().firmwareServiceInstance!!
        val outcomes = CopyOnWriteArrayList<OtaError>()
        updates.addCallback(object : FirmwareUpdateCallback {
            override fun onStart() = Unit
            override fun onProgress(percentComplete: Int, status: OtaStatus) = Unit
            override fun onComplete(error: OtaError) { outcomes.add(error) }
            override fun onError(error: OtaError, message: String) = Unit
            override fun onCancel() = Unit
        })
        // the machine reports hardware id 0
        listOf(
            "/no/such/firmware.hex" to OtaError.FILE_NOT_FOUND,
            firmwareFile(0, corrupt = true) to OtaError.FILE_VALIDATION_FAILED,
            firmwareFile(7, corrupt = false) to OtaError.INVALID_HW_VARIANT
        ).forEach { (path, error) ->
            updates.startUpdate(path)
            // Each outcome is awaited and removed before the next path, so outcomes holds one
            // entry per attempt, and every rejection arrives through onComplete.
            await { outcomes.isNotEmpty() }
            assertEquals(error, outcomes.removeAt(0))
        }
        // None of the rejected packages wrote anything to the machine, so all three checks happen
        // before any OTA traffic.
        assertTrue(treadmill.otherWrites.isEmpty())

        // a sound package for this hardware opens the OTA session on the streaming characteristics
        updates.startUpdate(firmwareFile(0, corrupt = false))
        await { treadmill.otherWrites.isNotEmpty() }
        assertTrue(outcomes.isEmpty())
    }
}
