package com.quamelia.evritix;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.quamelia.evritix";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "2.23.1";

  // Routes FTMS machines through the fitness-machine SDK (CombinedSdkService) on BLE builds.
  public static final boolean FMSDK_ENABLED = true;
}
