/*
 * Reads the keys of one JSON object from JsonReader2 into a RepeaterContent. The keys nm, p, s, hd
 * and d map to the name, position, amount, hidden and reversed fields, and any other key is
 * skipped along with its value. The direction argument sets the starting reversed flag, which a d
 * key then overrides.
 */
package com.quarevel;

import android.graphics.PointF;

import java.io.IOException;

class RepeaterParser {
    /**
     * The order of the keys fixes the index selectName returns, from 0 for nm to 4 for d.
     * Reordering them silently remaps the branches below.
     */
    private static JsonReader2.Options NAMES = ((JsonReader2.Options) null).of("nm", "p", "s", "hd", "d");

    static RepeaterContent parse(JsonReader2 jsonReader2, ParseContext frameRate, int direction) throws IOException {
        AnimatableValue<PointF, PointF> position = null;
        FloatValue amount = null;
        // Only direction 3 counts as reversed: 3 gives true, and 1 or 2 give false.
        boolean reversed = direction == 3;
        String name = null;
        boolean hidden = false;
        // The loop reads only the keys; it never calls beginObject or endObject, so the caller
        // must open and close the object.
        while (jsonReader2.hasNext()) {
            int selectName = jsonReader2.selectName(NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        if (selectName != 3) {
                            if (selectName != 4) {
                                jsonReader2.skipName();
                                jsonReader2.skipValue();
                            } else {
                                // With several d keys, the last one wins.
                                reversed = jsonReader2.nextInt() == 3;
                            }
                        } else {
                            hidden = jsonReader2.nextBoolean();
                        }
                    } else {
                        amount = ReaderUtils.parse(jsonReader2, frameRate);
                    }
                } else {
                    position = PointValueParser.parse(jsonReader2, frameRate);
                }
            } else {
                name = jsonReader2.nextString();
            }
        }
        // Keys that never appeared leave name, position or amount as null.
        return new RepeaterContent(name, position, amount, reversed, hidden);
    }
}
