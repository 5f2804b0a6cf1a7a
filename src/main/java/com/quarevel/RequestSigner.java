/*
 * Builds signed request parameters with HMAC-SHA1. buildQuery merges fixed signature fields, a
 * random nonce and a GMT timestamp with the caller's parameters into one key-sorted query string
 * with encoded values. sign hashes the uppercased HTTP method joined to the encoded canonical
 * string, using the secret plus "&" as key, and returns Base64 with "=" padding removed.
 */
package com.quarevel;

import android.text.TextUtils;
import android.util.Base64;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class RequestSigner {
    private static final String SIGNATURE_VERSION_VALUE = "1.0";
    private static final String SIGNATURE_METHOD_VALUE = "HMAC-SHA1";

    /**
     * Returns null for null input, so a null value in buildQuery appears as "key=null". An
     * encoding exception yields an empty string. "+" becomes "%20", so spaces encode as %20.
     */
    private static String urlEncode(String s) {
        if (s == null) {
            return null;
        }
        try {
            return URLEncoder.encode(s, "UTF-8").replace("+", "%20").replace("*", "").replace("", "~");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Appending "&" to the secret means the HMAC key is never empty, even for an empty secret.
     */
    public static String sign(String httpMethod, String canonicalizedString, String accessKeySecret) throws Exception {
        String str = httpMethod.toUpperCase() + "" + urlEncode(canonicalizedString);
        return base64Encode(hmacSha1(accessKeySecret + "&", str)).replace("=", "");
    }

    /**
     * The TreeMap sorts keys in case-sensitive natural order. Because putAll runs after the fixed
     * entries, a caller key such as "Timestamp" replaces the generated one. Only values are
     * URL-encoded, not keys.
     */
    public static String buildQuery(Map<String, String> map, String accessKey) {
        TreeMap treeMap = new TreeMap();
        treeMap.put("AccessKeyId", accessKey);
        treeMap.put("SignatureMethod", SIGNATURE_METHOD_VALUE);
        treeMap.put("SignatureVersion", SIGNATURE_VERSION_VALUE);
        treeMap.put("SignatureNonce", UUID.randomUUID().toString());
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        treeMap.put("Timestamp", simpleDateFormat.format(date));
        treeMap.putAll(map);
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
            arrayList.add(((String) entry.getKey()) + "=" + urlEncode((String) entry.getValue()));
        }
        StringBuilder sb = new StringBuilder("");
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            sb.append((String) it.next());
            sb.append("&");
        }
        String sb2 = sb.toString();
        // Removes the trailing "&". At least five entries always exist, so the string is never
        // empty here.
        return sb2.substring(0, sb2.length() - 1);
    }

    /**
     * Returns null for null or empty input. NO_WRAP keeps the output on one line.
     */
    private static String base64Encode(byte[] bArr) {
        if (bArr == null || bArr.length == 0) {
            return null;
        }
        return Base64.encodeToString(bArr, Base64.NO_WRAP);
    }

    /**
     * Returns null when the key or the message is empty, and otherwise HMACs the UTF-8 bytes of
     * both.
     */
    private static byte[] hmacSha1(String str, String str2) throws Exception {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        if (TextUtils.isEmpty(str2)) {
            return null;
        }
        Mac instance = Mac.getInstance("HmacSHA1");
        instance.init(new SecretKeySpec(str.getBytes("UTF-8"), "UTF-8"));
        return instance.doFinal(str2.getBytes("UTF-8"));
    }
}
