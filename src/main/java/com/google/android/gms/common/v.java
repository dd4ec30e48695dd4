/*
 * Hands the given array to the ByteSource constructor and overrides getBytes with a TextCodec
 * decode of a constant string.
 */
package com.google.android.gms.common;

import codec.ByteSource;
import codec.TextCodec;

final class v extends ByteSource {
    v(byte[] bArr) {
        super(bArr);
    }

    @Override
    protected byte[] getBytes() {
        return TextCodec.decode("");
    }
}
