/*
 * Fixed integer codes for message event kinds, returned through getCode, with 0 for the unknown
 * case.
 */
package messaging;

import common.CodeEnum;

/**
 * Types of events for messages
 */
public enum EventType implements CodeEnum {
  UNKNOWN_EVENT(0),

  MESSAGE_DELIVERED(1),

  MESSAGE_OPEN(2);

  public final int code;

  EventType(int code) {
    this.code = code;
  }

  @Override public final int getCode() {
    return code;
  }
}
