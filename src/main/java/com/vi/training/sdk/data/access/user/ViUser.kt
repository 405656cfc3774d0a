package com.vi.training.sdk.data.access.user

interface ViUser {

    /**
     * Ordered from lowest to highest, so ordinal order matches fitness order.
     */
    enum class FitnessLevel {
        LOW,
        MEDIUM,
        HIGH,
        ELITE
    }

    enum class Gender {
        MALE,
        FEMALE
    }

}
