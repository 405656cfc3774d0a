package com.evritix.fitnessmachinesdk.api.machine

/**
 * A protocol which clients can listen on for changes to properties of a `FitnessMachine`.
 */
interface FitnessMachineCallback {

}
