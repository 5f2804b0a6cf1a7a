/*
 * Wraps EncoderBase so that a failure in encodedLength is reported through ErrorReporter and the
 * length for an empty sequence is returned instead.
 */
package com.quarevel;

import java.nio.ByteBuffer;

public final class SafeCharsetEncoder extends EncoderBase {
	SafeCharsetEncoder(ByteBuffer byteBuffer) {
        super(byteBuffer);
	}

	@Override
	public final int encodedLength(CharSequence charSequence) {
		try {
			return super.encodedLength(charSequence);
		} catch(Throwable e) {
			ErrorReporter.report(e);
			return super.encodedLength("");
 		}
	}
}
