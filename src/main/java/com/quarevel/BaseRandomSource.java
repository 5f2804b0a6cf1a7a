/*
 * Implements the RandomSource operations by delegating each one to the java.util.Random that
 * subclasses supply through getRandom.
 */
package com.quarevel;

import java.util.Random;

public abstract class BaseRandomSource extends RandomSource {

    public abstract Random getRandom();

    @Override
    public int nextIntMod(int mod) {
        // Draws a full-range int and reduces it with RandomUtil.modulo instead of using
        // Random.nextInt(bound).
        return RandomUtil.modulo(getRandom().nextInt(), mod);
    }

    @Override
    public double nextDouble2() {
        return getRandom().nextDouble();
    }

    @Override
    public float nextFloat2() {
        return getRandom().nextFloat();
    }

    @Override
    public int nextInt2() {
        return getRandom().nextInt();
    }

    @Override
    public int nextIntBelow(int end) {
        // Random.nextInt(end) returns 0 up to end minus 1 and throws IllegalArgumentException when
        // end is 0 or negative.
        return getRandom().nextInt(end);
    }

}
