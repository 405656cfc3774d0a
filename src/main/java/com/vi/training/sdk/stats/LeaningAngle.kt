package com.vi.training.sdk.stats

/** Direction of leaning: left, right or neutral. */
enum class LeaningAngle {LEFT, RIGHT, NEUTRAL}
