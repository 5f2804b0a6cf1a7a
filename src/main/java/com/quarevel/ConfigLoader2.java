/*
 * Loads a JSON asset into one shared static map and reads typed settings back out of it.
 * loadFromAssets builds the asset name and passes it to parseAsset. parseAsset reads and parses
 * the file, flattens some recognised top-level sections into the map and stores every other
 * top-level entry as it is. The int getters and string getters each look up a key produced by
 * StringDecoder2.decode, so they only see real values after a load has run. Read and parse
 * failures show a Toast and are rethrown unchecked.
 */
package com.quarevel;

import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.widget.Toast;

import java.io.InputStream;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConfigLoader2 {
    /**
     * Raw text of the last asset read by parseAsset; it is overwritten on each load and is only
     * parsed, never read again afterwards.
     */
    public static String json;
    /**
     * Single shared receiver for the instance-style string getters, so callers write
     * INSTANCE.getStringSetting1() and so on.
     */
    public static final ConfigLoader2 INSTANCE = new ConfigLoader2();
    /**
     * Shared store that parseAsset fills and every getter reads. It is static and never cleared,
     * so a second load adds entries and overwrites equal keys rather than replacing the map.
     * Values keep the types org.json produced, such as Integer, String or JSONObject.
     */
    public static final LinkedHashMap values = new LinkedHashMap();

    /**
     * Int getters all follow this shape: decode a key, then return the stored Integer or the given
     * fallback, which is 0 here.
     */
    static public int getIntSetting1() {
        String key = StringDecoder2.decode(new byte[]{}, new byte[]{});
        return getIntOrDefault(0, key);
    }

    static public int getIntSetting2() {
        String key = StringDecoder2.decode(new byte[]{}, new byte[]{});
        return getIntOrDefault(1, key);
    }

    /**
     * String getters are instance methods that route through getValue with this as receiver; a
     * missing key yields "" and never null.
     */
    public final String getStringSetting1() {
        return getValue(this,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public final String getStringSetting2() {
        return getValue(this,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    static public int getIntSetting3() {
        String key = StringDecoder2.decode(new byte[]{}, new byte[]{});
        return getIntOrDefault(0, key);
    }

    static public int getIntSetting4() {
        String key = StringDecoder2.decode(new byte[]{}, new byte[]{});
        // Fallback of 100 applies only when the map has no entry for the decoded key; a stored
        // value of 0 is still returned as 0.
        return getIntOrDefault(100, key);
    }

    static public int getIntSetting5() {
        String key = StringDecoder2.decode(new byte[]{}, new byte[]{});
        return getIntOrDefault(1, key);
    }

    public final String getStringSetting3() {
        return getValue(this,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public final String getStringSetting4() {
        return getValue(this,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public final String getStringSetting5() {
        return getValue(this,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    static public int getIntSetting6() {
        String key = StringDecoder2.decode(new byte[]{}, new byte[]{});
        return getIntOrDefault(0, key);
    }

    static public int getIntSetting7() {
        String key = StringDecoder2.decode(new byte[]{}, new byte[]{});
        return getIntOrDefault(100, key);
    }

    static public int getIntSetting8() {
        String key = StringDecoder2.decode(new byte[]{}, new byte[]{});
        return getIntOrDefault(0, key);
    }

    static public int getIntSetting9() {
        String key = StringDecoder2.decode(new byte[]{}, new byte[]{});
        return getIntOrDefault(1, key);
    }

    static public int getIntSetting10() {
        String key = StringDecoder2.decode(new byte[]{}, new byte[]{});
        return getIntOrDefault(1, key);
    }

    public final String getStringSetting6() {
        return getValue(this,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public final String getStringSetting7() {
        return getValue(this,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    static public int getIntSetting11() {
        String key = StringDecoder2.decode(new byte[]{}, new byte[]{});
        // Example: before any load, or when the config lacks this key, the result is 5000; with an
        // Integer 250 stored under the key, the result is 250.
        return getIntOrDefault(5000, key);
    }

    public final String getStringSetting8() {
        return getValue(this,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public final String getStringSetting9() {
        return getValue(this,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    static public int getIntSetting12() {
        String key = StringDecoder2.decode(new byte[]{}, new byte[]{});
        return getIntOrDefault(0, key);
    }

    static public int getIntSetting13() {
        String key = StringDecoder2.decode(new byte[]{}, new byte[]{});
        return getIntOrDefault(1, key);
    }

    static public int getIntSetting14() {
        String key = StringDecoder2.decode(new byte[]{}, new byte[]{});
        return getIntOrDefault(1, key);
    }

    public final String getStringSetting10() {
        return getValue(this,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public final String getStringSetting11() {
        return getValue(this,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public final String getStringSetting12() {
        return getValue(this,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public final String getStringSetting13() {
        return getValue(this,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public final String getStringSetting14() {
        return getValue(this,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the fallback unless the key is present, in which case the stored object is used
     * instead. The parameter is reused as the result variable, so presence alone decides which
     * value is returned, not the stored content.
     */
    public static int getIntOrDefault(int defaultValue, String key) {
        if (values.containsKey(key)) {
            Object value = values.get(key);
            // A key mapped to null throws NullPointerException through Intrinsics here rather than
            // falling back to the default.
            Intrinsics.checkNotNull(value, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The stored object must be an Integer for this cast. Entries written from the action
            // array are Strings, and large JSON numbers parse as Long, so either would throw
            // ClassCastException here.
            defaultValue = (Integer) value;
        }
        return defaultValue;
    }

    /**
     * Returns the stored object as text, or "" if the key is absent. The receiver only takes part
     * in the null check on the next line and does not affect the result.
     */
    public static String getValue(ConfigLoader2 $this$getValue, String key) {
        // Calling getClass throws NullPointerException when the receiver is null, so a null
        // receiver fails before any lookup.
        $this$getValue.getClass();
        String defaultValue = "";
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(defaultValue, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // String.valueOf turns any stored type into text. For example, Integer 7 becomes "7" and a
        // nested JSONObject becomes its JSON text.
        return values.containsKey(key) ? String.valueOf(values.get(key)) : "";
    }

    /**
     * Entry point for loading. The asset name is the app's package name followed by a decoded
     * suffix, so the same call finds a different file per package.
     */
    public static void loadFromAssets(Context context2) {
        Intrinsics.checkNotNullParameter((Object)context2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        parseAsset((Context)context2, context2.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Reads, parses and flattens one asset into values. It must run before the getters return
     * anything but their defaults. Because it shows Toasts, it needs a thread with a Looper. Any
     * failure is rethrown through sneakyThrow without a throws clause.
     */
    public static void parseAsset(Context context2, String fileName) {
        try {
            JSONObject jsonObject = null;
            try {
                byte[] buffer;
                InputStream inputStream = context2.getAssets().open(fileName);
                Intrinsics.checkNotNullExpressionValue(inputStream, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The buffer length comes from available(), a single read() fills it, and the
                // bytes are decoded as UTF-8 into json.
                buffer = new byte[inputStream.available()];
                inputStream.read(buffer);
                inputStream.close();
                json = new String(buffer, Charsets.UTF_8);
            } catch (Exception e) {
                e.printStackTrace();
                // On a failed open or read, the user sees a Toast and the thrown Exception leaves
                // through the outer catch, so no parsing is attempted.
                Toast.makeText(context2, StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_LONG).show();
                throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            try {
                // A malformed document leaves jsonObject null here; the check below then turns
                // that into a second Toast and an exception.
                jsonObject = new JSONObject(json);
            } catch (Exception e) {
                Toast.makeText(context2, StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }
            if (jsonObject == null) {
                Toast.makeText(context2, StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_LONG).show();
                // Stops the load with nothing added to values, because the key loop below has not
                // started.
                throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Every top-level key is handled once. Recognised section names are expanded and all
            // others fall through to the plain store below the switch.
            Iterator keyIterator = jsonObject.keys();
            while (true) {
                JSONObject section1Json;
                Iterator nestedKeys;
                if (keyIterator.hasNext()) {
                    String key = (String)keyIterator.next();
                    Object value = jsonObject.get(key);
                    String string2 = key;
                    if (string2 != null) {
                        // Matches five section names by hash first and then confirms with equals.
                        // A name that shares a hash but fails equals hits break and is stored raw
                        // like any unrecognised key.
                        switch (string2.hashCode()) {
                            case -683043019: {
                                if (!string2.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) break;
                                // Copies every field of the nested object straight into values, so
                                // its fields become top-level keys. The section object itself is
                                // not stored, because the case ends in continue.
                                section1Json = jsonObject.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                nestedKeys = section1Json.keys();
                                Iterator keyIterator2 = nestedKeys;
                                while (keyIterator2.hasNext()) {
                                    String nestedKey = (String)keyIterator2.next();
                                    Object nestedValue = section1Json.get(nestedKey);
                                    Map map = values;
                                    Intrinsics.checkNotNullExpressionValue(nestedKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    Intrinsics.checkNotNullExpressionValue(nestedValue, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    // A later put for a key already in the map replaces the
                                    // earlier value, so clashing names across sections resolve to
                                    // whichever is iterated last.
                                    map.put(nestedKey, nestedValue);
                                }
                                continue;
                            }
                            case 160556642: {
                                if (!string2.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) break;
                                // This section's value must be a JSON array of objects. A
                                // non-array value throws ClassCastException, and a non-object
                                // element makes getJSONObject throw JSONException, either of which
                                // aborts the load.
                                Intrinsics.checkNotNull(value, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                JSONArray actionsArray = (JSONArray)value;
                                int actionsCount = actionsArray.length();
                                for (int i = 0; i < actionsCount; i++) {
                                    JSONObject action = actionsArray.getJSONObject(i);
                                    // Each action object carries an int type that is read again
                                    // for every check below. Types 1, 2, 7, 8, 9, 10 and 11 each
                                    // copy one string field of the action into their own fixed
                                    // key, and continue moves to the next action.
                                    if (action.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1) {
                                        String actionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                                        String actionValue = action.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        Intrinsics.checkNotNullExpressionValue(actionValue, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        values.put(actionKey, actionValue);
                                        continue;
                                    }
                                    if (action.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 2) {
                                        String actionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                                        String actionValue = action.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        Intrinsics.checkNotNullExpressionValue(actionValue, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        values.put(actionKey, actionValue);
                                        continue;
                                    }
                                    // Example: an action whose type is 7 skips the checks for 1
                                    // and 2, stores its string under the key decoded for type 7,
                                    // and continues.
                                    if (action.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 7) {
                                        String actionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                                        String actionValue = action.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        Intrinsics.checkNotNullExpressionValue(actionValue, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        values.put(actionKey, actionValue);
                                        continue;
                                    }
                                    if (action.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 8) {
                                        String actionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                                        String actionValue = action.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        Intrinsics.checkNotNullExpressionValue(actionValue, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        values.put(actionKey, actionValue);
                                        continue;
                                    }
                                    if (action.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 9) {
                                        String actionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                                        String actionValue = action.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        Intrinsics.checkNotNullExpressionValue(actionValue, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        values.put(actionKey, actionValue);
                                        continue;
                                    }
                                    if (action.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 10) {
                                        String actionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                                        String actionValue = action.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        Intrinsics.checkNotNullExpressionValue(actionValue, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        values.put(actionKey, actionValue);
                                        continue;
                                    }
                                    if (action.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 11) {
                                        String actionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                                        String actionValue = action.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        Intrinsics.checkNotNullExpressionValue(actionValue, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        values.put(actionKey, actionValue);
                                        continue;
                                    }
                                    // Type 12 is the last one handled. Any other type, for
                                    // instance 3, adds nothing to values for that action.
                                    if (action.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})) != 12) continue;
                                    Map map5 = values;
                                    String string5 = StringDecoder.decode(new byte[]{}, new byte[]{});
                                    String string5Value = action.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    Intrinsics.checkNotNullExpressionValue(string5Value, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    map5.put(string5, string5Value);
                                }
                                continue;
                            }
                            case 311629534: {
                                if (!string2.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) break;
                                // Same flattening as the first nested-object case, applied to
                                // another section name.
                                section1Json = jsonObject.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                nestedKeys = section1Json.keys();
                                Iterator keyIterator3 = nestedKeys;
                                while (keyIterator3.hasNext()) {
                                    String key2 = (String)keyIterator3.next();
                                    Object value2 = section1Json.get(key2);
                                    Map map = values;
                                    Intrinsics.checkNotNullExpressionValue(key2, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    Intrinsics.checkNotNullExpressionValue(value2, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    map.put(key2, value2);
                                }
                                continue;
                            }
                            case 680644311: {
                                if (!string2.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) break;
                                section1Json = jsonObject.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                // The field is optional. If it is absent, nothing from this
                                // section is stored, not even the section object, because continue
                                // skips the plain store.
                                if (!section1Json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) continue;
                                String sectionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                                String sectionValue = section1Json.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                Intrinsics.checkNotNullExpressionValue(sectionValue, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                values.put(sectionKey, sectionValue);
                                continue;
                            }
                            case 1256930939: {
                                if (!string2.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) break;
                                section1Json = jsonObject.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                // Same optional single-field copy as the previous case, for
                                // another section and field.
                                if (!section1Json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) continue;
                                String sectionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                                String sectionValue = section1Json.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                Intrinsics.checkNotNullExpressionValue(sectionValue, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                values.put(sectionKey, sectionValue);
                                continue;
                            }
                        }
                    }
                    // Plain store for every key not consumed above, keeping the org.json value
                    // type. For example, a top-level "n": 3 becomes an Integer that
                    // getIntOrDefault can read, while "n": "3" would fail its cast.
                    Map map6 = values;
                    Intrinsics.checkNotNullExpressionValue(key, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Intrinsics.checkNotNullExpressionValue(value, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    map6.put(key, value);
                    continue;
                }
                // Reached only when the key iterator is exhausted, which ends the load normally.
                break;
            }
        } catch (Throwable t) {
            // Rethrows the original Throwable unchanged, so callers receive the Exception thrown
            // above or a JSONException, even though parseAsset declares none.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T performs no check at runtime, so the throwable
        // propagates with its original type. The RuntimeException return type exists only so that
        // callers can write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
