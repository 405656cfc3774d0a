/*
 * Each theType equals its constant's name, so name and theType are interchangeable for every
 * entry.
 */
package jrny.analytics.model

/**
 * The console update state reported as nls.maxTrainer.firmwareUpdateType.
 */
enum class UpdateType(val theType: String) {
    Required("Required"),
    Available("Available"),
    AppUpdateRequired("AppUpdateRequired"),
    NoUpdate("NoUpdate")
}
