/*
 * Takes no constructor arguments and holds no state.
 */
package com.vi.training.sdk.content.keywords.clock

/**
 * Coaching-script keyword; holds what it is built with by KeywordFactory.
 */
class ClockTimeKeyword {
    companion object
}
