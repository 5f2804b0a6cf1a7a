/*
 * Reads one rectangle shape's fields from a JSON reader and builds a RectangleShape from them.
 */
package com.quarevel;

import android.graphics.PointF;

import java.io.IOException;

class RectangleShapeParser {
    // keys: name, position, size, corner radius, hidden
    private static JsonReader2.Options NAMES = JsonReader2.Options.of("nm", "p", "s", "r", "hd");

    /**
     * Loops until the object has no more names, so the caller must open the object before the call
     * and close it afterwards. Missing keys leave their fields null and hidden false, and a
     * repeated key keeps its last value.
     */
    static RectangleShape parse(JsonReader2 reader, ParseContext context) throws IOException {
        String name = null;
        KeyframeProvider<PointF, PointF> position = null;
        PointValue size = null;
        PropertySpec cornerRadius = null;
        boolean hidden = false;
        while (reader.hasNext()) {
            int selectName = reader.selectName(NAMES);
            if (selectName == 0) {
                name = reader.nextString();
            } else if (selectName == 1) {
                position = PointValueParser.parse(reader, context);
            } else if (selectName == 2) {
                size = FloatValueParser.parseSize(reader, context);
            } else if (selectName == 3) {
                cornerRadius = FloatValueParser.parseCornerRadius(reader, context);
            } else if (selectName != 4) {
                reader.skipValue();
            } else {
                hidden = reader.nextBoolean();
            }
        }
        return new RectangleShape(name, position, size, cornerRadius, hidden);
    }
}
