/*
 * Platform kinds with codes 0 to 3; getCode returns the code given to each constant.
 */
package messaging;

import common.CodeEnum;

/**
 * Types of platforms
 */
public enum PlatformType implements CodeEnum {
  UNKNOWN_OS(0),

  ANDROID(1),

  IOS(2),

  WEB(3);

  public final int code;

  PlatformType(int code) {
    this.code = code;
  }

  @Override public final int getCode() {
    return code;
  }
}
