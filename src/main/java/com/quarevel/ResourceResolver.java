/*
 * Turns a string into a ResolvedValue in three steps: validate it, parse it, then resolve the
 * parsed form against a fallback value.
 */
package com.quarevel;

public class ResourceResolver {
    public static class FormatStateException extends IllegalStateException {
        /**
         * Builds its message with String.format, so the format string must match the number and
         * types of its arguments.
         */
        public FormatStateException(String format, Object... args) {
            super(String.format(format, args));
        }
    }

    public static ResolvedValue resolve(String str, ResolvedValue fallback) {
        // Validation runs first, so a string it rejects never reaches the parser.
        Validator.requireValid(str);
        return Resolver.resolve(Parser.parse(str), fallback);
    }
}
