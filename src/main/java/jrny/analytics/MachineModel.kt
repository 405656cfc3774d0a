package jrny.analytics

/**
 * Different machine models.
 */
enum class MachineModel(val value: String) {
    /**
     * Values are model labels and do not always match the constant name; look up by value.
     */
    MAX_TRAINER_M6("M6"),
    MAX_TRAINER_M8("M8"),
    MAX_TRAINER_SE("Max_SE"),
    MAX_TRAINER_M9("M9"),
    /**
     * The value is "M16" while the name says M11; match on the value, not the name.
     */
    MAX_TRAINER_M11("M16"),
    TREADMILL_T6("T6"),
    TREADMILL_T16("T16"),
    TREADMILL_T116("T116"),
    TREADMILL_T216("T216"),
    TREADMILL_BXT8("T8"),
    BIKE_C6("C6"),
    IC_BIKE_SE("IC_Bike_SE"),
    CBIKE_C7("C7"),
    CBIKE_C9("C9"),
    CBIKE_C10("C10"),
    /**
     * The Schwinn values use the SCH prefix, not the full brand name.
     */
    SCHWINN190_BIKE("SCH190"),
    SCHWINN290_BIKE("SCH290"),
    BIKE_GENERIC_BFX("GenericBikeBFX"),
    BIKE_GENERIC_HZN("GenericBikeHZN"),
    SCHWINN490_ELLIPTICAL("SCH490"),
    ELLIPTICAL_GENERIC_BFX("GenericEllipticalBFX"),
    ELLIPTICAL_GENERIC_HZN("GenericEllipticalHZN"),
    TREADMILL_T118("T118"),
    TREADMILL_T218("T218"),
    TREADMILL_T318("T318"),
    TREADMILL_T9("T9"),
    TREADMILL_T101("T101"),
    TREADMILL_GENERIC_BFX("GenericTreadmillBFX"),
    TREADMILL_GENERIC_HZN("GenericTreadmillHZN")
}
