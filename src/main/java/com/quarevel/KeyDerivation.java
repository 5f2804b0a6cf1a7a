package com.quarevel;

/**
 * Stands where the app derived its hidden IV material; with the seed hidden there is nothing to
 * derive, so it gives none and CryptoUtils falls back to its zero IV.
 */
public final class KeyDerivation {
    private KeyDerivation() {
    }

    public static byte[] derive(byte[] seed, int rounds) {
        // Gives null for every input, so callers must handle a null result.
        return null;
    }
}
