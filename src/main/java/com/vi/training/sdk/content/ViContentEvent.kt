package com.vi.training.sdk.content

/**
 * A piece of coaching content the SDK hands the app's content handler to play.
 */
interface ViContentEvent
