/*
 * Joins variable arguments into one "|"-separated string, but only while the static enabled flag
 * is true; the debug and verbose entry points share joinArgs.
 */
package com.quarevel;

import android.util.Log;

/**
 * Debug 日志工具。
 * 仅在 enabled 为 true 时拼接参数。
 */
public class DebugLog2 {
	public static boolean enabled=false;
	/**
	 * 拼接调试参数。仅当 enabled 为 true 时有效。
	 */
	public static void logDebug(String message, Object... args) {
		if (!enabled) return;
		String str=joinArgs(message, args);
	}
	
	public static void logVerbose(String message, Object... args) {
		if (!enabled) return;
		String str=joinArgs(message, args);
	}
	
	private static String joinArgs(String format, Object[] args) {
		try {
			// Null or empty args give an empty string.
			if (args == null || args.length == 0) return "";
			StringBuffer buffer = new StringBuffer();
			for (int i = 0, length = args.length; i < length; ++i) {
				Object object = args[i];
				if (object != null) {
					// Null elements are skipped, and every non-null element except index 0 gets a
					// leading separator, so {null, "a", "b"} gives "|a|b".
					if (i != 0) buffer.append("|");
					try {
						// A Throwable contributes its full stack trace text; if toString throws,
						// that element is dropped but its separator stays.
						if (object instanceof Throwable) buffer.append(Log.getStackTraceString((Throwable) object));
						else buffer.append(object.toString());
					} catch (Exception e) {}
				}
			}
			return buffer.toString();
		} catch (final Throwable t) {
			new StringBuilder().append("converArrayToString t: ").append(t.toString());
			return "converArrayToString null";
		}
	}
}
