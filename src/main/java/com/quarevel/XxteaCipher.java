/*
 * Encrypts bytes with the XXTEA block cipher after padding them to a multiple of four bytes.
 * encrypt pads the input, packs both the data and the key into little-endian 32-bit words, runs
 * the XXTEA rounds, and unpacks the words back into bytes.
 */
package com.quarevel;

public final class XxteaCipher {

    /**
     * One 32-bit word, which is the unit bytesToInts and intsToBytes pack and unpack.
     */
    private static int blockSize = 4;

    public static byte[] encrypt(byte[] bArr, byte[] bArr2) {
        if (bArr.length == 0) {
            return bArr;
        }
        int length = bArr.length;
        int i = blockSize;
        // The pad length is 1 to 4: a 6-byte input gets i2 = 2 and becomes 8 bytes ending in two
        // 2s, while an 8-byte input gets a full extra block of four 4s, making 12 bytes.
        int i2 = i - length % i;
        // pad to a whole number of blocks, each pad byte holding the pad length
        byte[] bArr3 = new byte[((length / i) + 1) * i];
        System.arraycopy(bArr, 0, bArr3, 0, bArr.length);
        while (length < bArr3.length) {
            bArr3[length] = (byte) i2;
            length++;
        }
        return intsToBytes(xxteaEncrypt(bytesToInts(bArr3), bytesToInts(bArr2)));
    }

    private static byte[] intsToBytes(int[] iArr) {
        // Four bytes per word, where byte i comes from bits 8*(i%4) of word i/4, so the low byte
        // comes first.
        int length = iArr.length << 2;
        byte[] bArr = new byte[length];
        for (int i = 0; i < length; i++) {
            bArr[i] = (byte) ((iArr[i >>> 2] >>> ((i & 3) << 3)) & 255);
        }
        return bArr;
    }

    private static int[] bytesToInts(byte[] bArr) {
        int[] iArr = new int[bArr.length >>> 2];
        for (int i = 0; i < bArr.length; i++) {
            iArr[i >>> 2] = iArr[i >>> 2] | ((bArr[i] & 255) << ((i & 3) << 3));
        }
        return iArr;
    }

    private static int[] xxteaEncrypt(int[] iArr, int[] iArr2) {
        int length = iArr.length - 1;
        int i = 0;
        // A single word cannot be mixed, so a 1- to 3-byte input, padded to 4 bytes, comes back
        // padded but unchanged.
        if (length <= 0) {
            return iArr;
        }
        // A key shorter than four words is padded with zero words; the (p & 3) indexing below
        // never uses more than the first four words.
        if (iArr2.length < 4) {
            int[] iArr3 = new int[4];
            System.arraycopy(iArr2, 0, iArr3, 0, iArr2.length);
            iArr2 = iArr3;
        }
        int i2 = iArr[length];
        int i3 = length + 1;
        // Rounds are 6 + 52/n, counted from zero here: for 2 words the loop runs 32 times, and for
        // 13 words it runs 10 times.
        int i4 = ((52 / i3) + 6) - 1;
        for (int i5 = 0; i5 <= i4; i5++) {
            // sum += 0x9E3779B9
            i -= 1640531527;
            // These two bits, XORed with the word index, pick the key word for each step.
            int i6 = (i >>> 2) & 3;
            int i7 = 0;
            while (i7 < length) {
                int i8 = iArr[i7 + 1];
                i2 = ((((i2 >>> 5) ^ (i8 << 2)) + ((i8 >>> 3) ^ (i2 << 4))) ^ ((i8 ^ i) + (i2 ^ iArr2[(i7 & 3) ^ i6]))) + iArr[i7];
                iArr[i7] = i2;
                i7++;
            }
            // The last word is mixed with the first word, closing the circle of words for this
            // round.
            int i8 = iArr[0];
            i2 = ((((i2 >>> 5) ^ (i8 << 2)) + ((i8 >>> 3) ^ (i2 << 4))) ^ ((i8 ^ i) + (i2 ^ iArr2[i6 ^ (i7 & 3)]))) + iArr[length];
            iArr[length] = i2;
        }
        return iArr;
    }
}
