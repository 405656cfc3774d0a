/*
 * Maps the OTA session control codes exchanged with the console to named states; fromInt looks up
 * a state by its code and getByte returns a state's code.
 */
package com.quamelia.einstein.Console.Base;

public enum UCB1_OtaSessionControl {

  OTA_REQ_SESSION_PERMISSION(0),
  OTA_SESSION_ACCEPT(1),
  OTA_SESSION_REJECT(2),
  OTA_SESSION_TIMEOUT(3),
  OTA_SESSION_CANCEL(4),
  OTA_SESSION_APPLY(5),
  OTA_VALIDATION_PASS(6),
  OTA_VALIDATION_FAIL(7);

  private final byte inputType;

  private UCB1_OtaSessionControl(int inputType) {
    this.inputType = (byte) inputType;
  }

  /**
   * Linear search comparing after a byte cast, so 257 also matches accept; no match returns null.
   */
  public static UCB1_OtaSessionControl fromInt(int inputType) {
    for (final UCB1_OtaSessionControl otaControl : UCB1_OtaSessionControl.values()) {
      if (otaControl.inputType == (byte) inputType) {
        return otaControl;
      }
    }
    return null;
  }

  public static byte getByte(UCB1_OtaSessionControl otaSessionControl) {
    return otaSessionControl.inputType;
  }
}
