/*
 * Provides one shared instance that writes messages to the Android log at debug, info, warn or
 * error priority, either under one fixed tag or under a tag the caller supplies. Each message
 * method first rejects a null argument through Kotlin's null check and then calls Log.println. The
 * static log helper appends a request id to a caller's StringBuilder and sends the result through
 * info.
 */
package com.quarevel;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.util.Log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 日志工具类。
 */
public final class AdLogger {
	/**
	 * Tag shared by debug, info, warn and error; the tagged variants ignore it and use the tag
	 * passed in.
	 */
	public static final String tag = StringDecoder2.decode(new byte[] { }, new byte[] { });
	public static final AdLogger INSTANCE = new AdLogger();
	public static boolean enabled = true;

	static {
		new SimpleDateFormat(StringDecoder2.decode(new byte[] { }, new byte[] { }), Locale.CHINA);
	}
	
	public final void debug(String message) {
		Intrinsics.checkNotNullParameter(message, StringDecoder.decode(new byte[] { }, new byte[] { }));
		Log.println(Log.DEBUG, tag, message);
	}
	
	public final void error(String message) {
		Intrinsics.checkNotNullParameter(message, StringDecoder.decode(new byte[] { }, new byte[] { }));
		Log.println(Log.ERROR, tag, message);
	}
	
	public final void info(String message) {
		Intrinsics.checkNotNullParameter(message, StringDecoder.decode(new byte[] { }, new byte[] { }));
		Log.println(Log.INFO, tag, message);
	}
	
	public final void checkExternalFilesDir(Context context) {
		try {
			// Runs only for a non-null context; getExternalFilesDir(null) names the app's
			// top-level external files directory.
			if (context != null) new File(context.getExternalFilesDir(null), StringDecoder2.decode(new byte[] { }, new byte[] { })).exists();
		} catch (final Exception e) {
			// Any exception from the lookup is logged through info, with its message and class
			// name, instead of propagating.
			info(StringDecoder2.decode(new byte[] { }, new byte[] { }) + e.getMessage() + " " + e.getClass().getName());
		}
	}
	
	public final void warn(String message) {
		Intrinsics.checkNotNullParameter(message, StringDecoder.decode(new byte[] { }, new byte[] { }));
		Log.println(Log.WARN, tag, message);
	}
	
	public final void debugTagged(String eventTag, String message) {
		Intrinsics.checkNotNullParameter(eventTag, StringDecoder.decode(new byte[] { }, new byte[] { }));
		Intrinsics.checkNotNullParameter(message, StringDecoder.decode(new byte[] { }, new byte[] { }));
		// eventTag becomes the Android log tag, so output can be filtered per event rather than
		// under the shared tag.
		Log.println(Log.DEBUG, eventTag, message);
	}
	
	public final void errorTagged(String eventTag, String message) {
		Intrinsics.checkNotNullParameter(eventTag, StringDecoder.decode(new byte[] { }, new byte[] { }));
		Intrinsics.checkNotNullParameter(message, StringDecoder.decode(new byte[] { }, new byte[] { }));
		Log.println(Log.ERROR, eventTag, message);
	}
	
	/**
	 * Logs a line made of the text built so far and the id of the request it is about.
	 */
	public static void log(StringBuilder builder, String id, AdLogger logger) {
		// Appends to the caller's builder in place, so that builder still holds the id afterwards.
		logger.info(builder.append(id).toString());
	}

	public final void setEnabled(boolean enabled) {
		this.enabled= enabled;
	}
}
