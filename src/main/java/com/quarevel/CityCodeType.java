/*
 * Captures Map<String, ? extends String> as a Gson type for getCityCodeMap.
 */
package com.quarevel;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class CityCodeType extends TypeToken<Map<String, ? extends String>> {
   CityCodeType() {
   }
}
