package com.vi.training.sdk

/**
 * What the host platform gives the SDK at run time.
 */
class PlatformContext(val sdkHandle: SdkHandle)
