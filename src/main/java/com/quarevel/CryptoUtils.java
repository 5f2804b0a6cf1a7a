/*
 * Encrypts strings with AES in CBC mode with PKCS5 padding and carries the ciphertext as uppercase
 * hex text, and reverses that path for decryption. Both directions fetch the key from getSecretKey
 * and the IV from getIv on every call, so those must return the same bytes each time for a round
 * trip to work. Both public entry points turn any failure into null.
 */
package com.quarevel;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils {
    public static String encrypt(String str) {
        byte[] encrypted;
        try {
            // Any failure, from key lookup to cipher setup, lands in the catch, so callers get
            // null rather than an exception.
            encrypted = aesEncrypt(getSecretKey(), str.getBytes());
        } catch (Exception e) {
            encrypted = null;
        }
        return encrypted != null ? toHexString(encrypted) : null;
    }
    public static String toHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer(bytes.length * 2);
        for (byte b : bytes) {
            appendHexByte(stringBuffer, b);
        }
        return stringBuffer.toString();
    }
    public static void appendHexByte(StringBuffer stringBuffer, byte b) {
        String str = "0123456789ABCDEF";
        // Masking with 15 picks one nibble and undoes sign extension, so byte 0xAB (-85) gives
        // indexes 10 and 11 and appends "AB".
        stringBuffer.append(str.charAt((b >> 4) & 15));
        stringBuffer.append(str.charAt(b & 15));
    }
    public static byte[] getSecretKey() throws Exception {
        return ByteUtils.decode(new byte[]{});
    }
    public static byte[] aesEncrypt(byte[] key, byte[] data) throws Exception {
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
        Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Mode 1 is Cipher.ENCRYPT_MODE; aesDecrypt passes 2, DECRYPT_MODE, with the same IV
        // source.
        instance.init(1, secretKeySpec, new IvParameterSpec(getIv()));
        return instance.doFinal(data);
    }
    public static byte[] getIv() {
        try {
            byte[] derived = KeyDerivation.derive("".getBytes("UTF-8"), 2);
            if (derived != null) {
                return ByteUtils.decode(derived);
            }
        } catch (Exception e) {
        }
        // Reached when derivation throws or returns null; 16 bytes is the IV length that AES in
        // CBC mode requires.
        return new byte[16];
    }
    public static byte[] hexToBytes(String str) {
        // Each byte takes two hex digits, so an odd trailing character is dropped. A non-hex pair
        // throws NumberFormatException, which decrypt turns into null. "ff" parses to 255, and
        // byteValue gives -1.
        byte[] bytes = new byte[(str.length() / 2)];
        for (int i = 0; i < bytes.length; i++) {
            int i2 = i * 2;
            bytes[i] = Integer.valueOf(str.substring(i2, i2 + 2), 16).byteValue();
        }
        return bytes;
    }
    public static byte[] aesDecrypt(byte[] key, byte[] data) throws Exception {
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
        Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
        instance.init(2, secretKeySpec, new IvParameterSpec(getIv()));
        return instance.doFinal(data);
    }
    
    public static String decrypt(String str) {
        try {
            return new String(aesDecrypt(getSecretKey(), hexToBytes(str)));
        } catch (Exception e) {
            return null;
        }
    }
}
