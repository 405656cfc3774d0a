/*
 * Names the sources that a queued workout event can be tagged with.
 */
package com.vi.training.sdk

enum class EventOrigin {
    START_NODES, END_NODES, APP, TRAINING_ENGINE, TIME_LINE, DISTANCE_LINE, SCORE_LINE, CALORIE_LINE
}
