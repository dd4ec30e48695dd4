/*
 * A ByteSource subclass that hands its constructor array to the parent class and overrides
 * getBytes.
 */
package com.google.android.gms.common;

import codec.ByteSource;
import codec.TextCodec;

final class EmptyInputBytesTwo extends ByteSource {
    EmptyInputBytesTwo(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getBytes() {
        // Returns the TextCodec.decode result, not the constructor's array.
        return TextCodec.decode("");
    }
}
