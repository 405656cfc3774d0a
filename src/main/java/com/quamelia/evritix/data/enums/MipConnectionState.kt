package com.quamelia.evritix.data.enums

/**
 * State of the MIP link; the disconnect values below separate the causes of a lost connection.
 */
enum class MipConnectionState {
    CONNECTED,
    CONNECTING,

    // Disconnect types
    // The user manually disconnected the ConnectedDevice from the app
    USER_DISCONNECTED,

    // The connection fell through without user intention
    UNEXPECTED_DISCONNECT,

    // A console driver disconnected intentionally
    CONSOLE_DISCONNECT,

    // Disconnected during a workout
    WORKOUT_DISCONNECT,

    GOLDEN_IMAGE_APPLIED,

    // Device is booting to fail safe mode
    BOOTING_TO_FAIL_SAFE,

    // Communication is in an error state
    COMM_ERROR,

    // Mip is in a FW Update state
    FIRMWARE_UPDATE,

    UNKNOWN
}
