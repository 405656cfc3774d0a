package com.vi.training.sdk

/**
 * The handle to the running SDK that the platform context carries and the lean-goal keywords
 * hold.
 */
interface SdkHandle
