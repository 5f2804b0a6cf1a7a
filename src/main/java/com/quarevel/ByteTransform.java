/*
 * Single-method contract that maps one byte array to another.
 */
package com.quarevel;

public interface ByteTransform {
    byte[] transform(byte[] bytes);
}
