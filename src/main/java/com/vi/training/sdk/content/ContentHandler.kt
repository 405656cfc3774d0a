package com.vi.training.sdk.content

/**
 * The app's player of the SDK's coaching content, given at initialization.
 */
interface ContentHandler
