/*
 * Drives a SocketCommunicator with a fake console that injects JSON straight into the
 * communicator's listener, as if the device had sent it. The connection is a socket-type link
 * whose connect and disconnect do nothing and that is marked connected. Workout samples are
 * collected through a dynamic proxy listener, which records only onWorkoutData calls. The test
 * checks that one workoutstate event produces exactly one sample, whose calories field becomes
 * totalEnergy while energyPerHour stays null.
 */
package com.evritix.fitnessmachinesdk.domain.communication.socket

import app.connection.ChannelConnection
import app.machine2.MachineListener
import com.evritix.fitnessmachinesdk.Modality
import com.evritix.fitnessmachinesdk.data.communication.CommType
import com.evritix.fitnessmachinesdk.data.communication.Component
import com.evritix.fitnessmachinesdk.data.communication.ble.uuid.CharacteristicUUID
import com.evritix.fitnessmachinesdk.domain.workout.WorkoutMetrics
import connection.ConnectionHandle
import device.CharacteristicDescriptor
import device.CommData
import device.Device
import device.DeviceCommunicator
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A console that speaks the JSON socket protocol, as the SocketCommunicator turns its workout state events into metrics. */
class SocketCommunicatorTest {

    /**
     * Hardware calls do nothing; send delivers the JSON as data to handle with a default
     * CharacteristicDescriptor, and does nothing while no listener is set.
     */
    private class Console : DeviceCommunicator(object : Device() {}) {
        fun send(json: String) = listener?.onDataToHandle(CommData(json.encodeToByteArray(), CharacteristicDescriptor()))
        override fun start() = Unit
        override fun setDescriptorEnabled(descriptor: CharacteristicDescriptor, enable: Boolean) = Unit
        override fun readDescriptor(descriptor: CharacteristicDescriptor, ignoreNotFoundError: Boolean) = Unit
        override fun write(data: CommData) = Unit
    }

    /**
     * A socket-type connection whose lifecycle calls do nothing.
     */
    private class Link : ChannelConnection(CommType.SOCKET, "192.168.1.20") {
        override fun connect() = Unit
        override fun disconnect() = Unit
        override fun dispose() = Unit
    }

    @Test
    fun workoutStateCaloriesAreTheTotalBurned() {
        val console = Console()
        // The link is marked connected before the handle is built.
        val communicator = SocketCommunicator(console, ConnectionHandle(Link().apply { connected = true }), Modality.TREADMILL)
        val samples = mutableListOf<WorkoutMetrics>()
        // The proxy answers every MachineListener call; only onWorkoutData is recorded, and every
        // call returns null.
        communicator.addCallback(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MachineListener::class.java)) { _, method, args ->
            if (method.name == "onWorkoutData") samples.add(args[0] as WorkoutMetrics)
            null
        } as MachineListener)
        // The treadmill data characteristic is enabled before any event arrives, matching the
        // treadmill modality.
        communicator.setDescriptorEnabled(CharacteristicDescriptor(Component.CHARACTERISTIC, CharacteristicUUID.TREADMILL_DATA.uuid), true)

        // 85 calories after 600 seconds of workout time, with most metrics null.
        console.send("""{"event":"workoutstate","state":"run","stage":"workout","time":600,"pausetime":0,"distance":1.2,"calories":85,
            "heartrate":null,"rpm":null,"speed":8.0,"incline":1.0,"resistance":null,"floors":null,"spm":null,"watts":null,"elevation":null}""")

        // single() also fails unless exactly one sample was produced; the calories value passes
        // through unchanged as the total.
        assertEquals(85f, samples.single().totalEnergy!!, 0.001f)
        assertNull(samples.single().energyPerHour)
    }
}
