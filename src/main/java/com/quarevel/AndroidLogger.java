/*
 * Writes java.util.logging-style messages to the Android log under a fixed tag, converting each
 * Level to an Android priority. A static check for android.util.Log records whether the platform
 * logger exists. logWithTrace appends the throwable's stack trace after a newline, and both log
 * methods drop Level.OFF.
 */
package com.quarevel;

import android.util.Log;

import java.util.logging.Level;

public class AndroidLogger implements AppLogger {
  private final String tag;

  /**
   * A flag indicating whether the Android logging methods exist.
   */
  private static final boolean androidAvailable;

  public static boolean isAndroidAvailable() {
    return androidAvailable;
  }

  static {
    boolean has_methods = false;
    try {
      Class.forName("android.util.Log");
      has_methods = true;
    } catch (ClassNotFoundException e) {

    }
    androidAvailable = has_methods;
  }


  public AndroidLogger(String tag) {
    this.tag = tag;
  }

  /**
   * Thresholds on the level value: FINEST (300) and FINER (400) give VERBOSE, FINE (500) and
   * CONFIG (700) give DEBUG, INFO (800) gives INFO, WARNING (900) gives WARN, SEVERE (1000) gives
   * ERROR.
   */
  private int toAndroidPriority(Level level) {
    int value = level.intValue();
    if (value < 800) {
      if (value < 500) {
	return Log.VERBOSE;
      } else {
	return Log.DEBUG;
      }
    } else {
      if (value < 900) {
	return Log.INFO;
      } else if (value < 1000) {
	return Log.WARN;
      } else {
	return Log.ERROR;
      }
    }
  }

  @Override
  public void logWithTrace(Level level, String msg, Throwable t) {
    if (level != Level.OFF) {
      Log.println(
	toAndroidPriority(level),
	tag,
	msg + "\n" + Log.getStackTraceString(t)
      );
    }
  }

  @Override
  public void log(Level level, String msg) {
    if (level != Level.OFF) {
      Log.println(
	toAndroidPriority(level),
	tag,
	msg
      );
    }
  }
}
