/*
 * Cursor over a fixed string for selector-style parsing. pos marks the next unread character:
 * every consume, chomp and match method reads from there, and the consume and chomp methods move
 * it forward. matches and the methods built on it compare without regard to case. chompBalanced
 * pulls out the text between a balanced open and close character and skips quoted sections and
 * characters escaped by a backslash. The static escape helper drops single backslashes.
 */
package com.quarevel;

public class TokenQueue {
    private String queue;
    /**
     * Index of the next unread character; remainingLength is the count of characters from here to
     * the end.
     */
    private int pos = 0;

    public TokenQueue(String data) {
        Validate.notNull(data);
        this.queue = data;
    }

    private int remainingLength() {
        return this.queue.length() - this.pos;
    }

    /**
     * Each backslash is dropped unless the character before it was also a backslash. For example,
     * a\.b becomes a.b, and a, backslash, backslash, b becomes a, backslash, b.
     */
    public static String escape(String in) {
        StringBuilder out = StringUtil.borrowBuilder();
        char[] chars = in.toCharArray();
        char last = 0;

        for (char c : chars) {
            switch (c) {
                case '\\':
                    if (last != 0 && last == '\\') {
                        out.append(c);
                    }
                    break;
                default:
                    out.append(c);
            }

            last = c;
        }

        return StringUtil.releaseBuilder(out);
    }

    /**
     * Must be called with pos on the open character: the loop runs while depth is above zero, so
     * any other first character is consumed and an empty string is returned. For example, (one)
     * gives start 1 and end 4, which returns one, and ((a)) returns (a). An empty pair () returns
     * an empty string because end is never set.
     */
    public String chompBalanced(char open, char close) {
        int start = -1;
        int end = -1;
        char last = 0;
        int depth = 0;
        boolean inSingleQuote = false;
        boolean inDoubleQuote = false;

        do {
            if (this.isEmpty()) {
                // When input runs out, the text captured so far is returned, or an empty string if
                // nothing after the open character was seen. If the pair is still unbalanced,
                // Validate.fail is called with that partial text.
                String out = end >= 0 ? this.queue.substring(start, end) : "";
                if (depth > 0) {
                    Validate.fail("Did not find balanced marker at '" + out + "'");
                }

                return out;
            }

            char c = this.consume();
            // inside quotes neither depth nor end is updated
            quoted: {
                // A character that follows a backslash neither toggles quote state nor changes
                // depth.
                if (last != '\\') {
                    // The check c != open lets a quote character act as the open marker; it then
                    // counts toward depth instead of toggling quote state.
                    if (c == '\'' && c != open && !inDoubleQuote) {
                        inSingleQuote = !inSingleQuote;
                    } else if (c == '"' && c != open && !inSingleQuote) {
                        inDoubleQuote = !inDoubleQuote;
                    }

                    // Inside quotes, neither depth nor end changes, but last is still updated so
                    // escapes keep working.
                    if (inSingleQuote || inDoubleQuote) {
                        last = c;
                        break quoted;
                    }

                    if (c == open) {
                        ++depth;
                        if (start == -1) {
                            start = this.pos;
                        }
                    } else if (c == close) {
                        --depth;
                    }
                }

                // end follows pos while inside the outermost pair. The closing character does not
                // move it, because depth has already dropped to zero. The check last != 0 keeps
                // the first character from setting end.
                if (depth > 0 && last != 0) {
                    end = this.pos;
                }

                last = c;
            }
        } while(depth > 0);

        return end >= 0 ? this.queue.substring(start, end) : "";
    }

    /**
     * Shows only the unread part and does not consume it.
     */
    public String toString() {
        return this.queue.substring(this.pos);
    }

    /**
     * Returns the text before seq and then consumes seq as well. If seq is absent, chompTo takes
     * the rest and matchChomp then finds nothing to consume.
     */
    public String chompThrough(String seq) {
        String data = this.chompTo(seq);
        this.matchChomp(seq);
        return data;
    }

    public char consume() {
        // Throws StringIndexOutOfBoundsException when the queue is empty, so callers check isEmpty
        // first.
        return this.queue.charAt(this.pos++);
    }

    public void consumeExpected(String seq) {
        // Compares without regard to case, like matches; on success pos moves past seq.
        if (!this.matches(seq)) {
            throw new IllegalStateException("Queue did not match expected sequence");
        } else {
            int len = seq.length();
            if (len > this.remainingLength()) {
                throw new IllegalStateException("Queue not long enough to consume sequence");
            } else {
                this.pos += len;
            }
        }
    }

    public String consumeTagName() {
        int start;
        // Consumes letters, digits, hyphens and underscores and stops at any other character, so
        // div-x.cls yields div-x.
        for(start = this.pos; !this.isEmpty() && (this.matchesWord() || this.matchesAnyChar('-', '_')); ++this.pos) {
        }

        return this.queue.substring(start, this.pos);
    }

    public String consumeElementSelector() {
        int start;
        // Also accepts the namespace forms *| and |. The pair *| is tested as two characters but
        // pos moves by one, so * is consumed only when followed by |, and *|a yields *|a.
        for(start = this.pos; !this.isEmpty() && (this.matchesWord() || this.matchesAny("*|", "|", "_", "-")); ++this.pos) {
        }

        return this.queue.substring(start, this.pos);
    }

    public String chompTo(String seq) {
        // indexOf is case-sensitive, unlike matches.
        int offset = this.queue.indexOf(seq, this.pos);
        if (offset != -1) {
            String consumed = this.queue.substring(this.pos, offset);
            this.pos += consumed.length();
            return consumed;
        } else {
            return this.remainder();
        }
    }

    public String chompToAny(String... seq) {
        int start;
        // Stops before the first position where any seq matches, without regard to case, and
        // leaves it unconsumed; with no match the rest is consumed.
        for(start = this.pos; !this.isEmpty() && !this.matchesAny(seq); ++this.pos) {
        }

        return this.queue.substring(start, this.pos);
    }

    public boolean consumeWhitespace() {
        boolean seen;
        // Returns true if at least one character that StringUtil.isWhitespace accepts was skipped.
        for(seen = false; this.matchesWhitespace(); seen = true) {
            ++this.pos;
        }

        return seen;
    }

    public boolean isEmpty() {
        return this.remainingLength() == 0;
    }

    public boolean matchChomp(String seq) {
        if (this.matches(seq)) {
            this.pos += seq.length();
            return true;
        } else {
            return false;
        }
    }

    public boolean matches(String seq) {
        // Ignores case. Returns false when fewer than seq.length() characters remain and true for
        // an empty seq.
        return this.queue.regionMatches(true, this.pos, seq, 0, seq.length());
    }

    public boolean matchesAnyChar(char... seq) {
        // Compares the current character exactly, so unlike matches it is case-sensitive.
        if (this.isEmpty()) {
            return false;
        } else {
            for (char seek : seq) {
                if (this.queue.charAt(this.pos) == seek) {
                    return true;
                }
            }

            return false;
        }
    }

    public boolean matchesAny(String... seq) {
        // True for the first seq that matches at pos; nothing is consumed.
        for (String s : seq) {
            if (this.matches(s)) {
                return true;
            }
        }

        return false;
    }

    public boolean matchesWhitespace() {
        return !this.isEmpty() && StringUtil.isWhitespace(this.queue.charAt(this.pos));
    }

    public boolean matchesWord() {
        return !this.isEmpty() && Character.isLetterOrDigit(this.queue.charAt(this.pos));
    }

    public String remainder() {
        // Moves pos to the end, so isEmpty is true afterwards.
        String remainder = this.queue.substring(this.pos, this.queue.length());
        this.pos = this.queue.length();
        return remainder;
    }
}
