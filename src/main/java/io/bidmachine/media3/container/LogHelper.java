/*
 * Logs a warning tagged with atom, appending atomSize directly to message.
 */
package io.bidmachine.media3.container;

import io.bidmachine.media3.common.util.Log;

public final class LogHelper {

  public static void warn(String message, int atomSize, String atom) {
    Log.w(atom, message + atomSize);
  }
}
