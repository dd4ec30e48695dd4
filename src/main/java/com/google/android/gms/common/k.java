/*
 * Wraps a byte array in a ByteSource and overrides getBytes to decode a fixed string.
 */
package com.google.android.gms.common;

import codec.ByteSource;
import codec.TextCodec;

final class k extends ByteSource {

    k(byte[] data) {
        super(data);
    }

    /**
     * Does not read the constructor's array; each call decodes the same literal.
     */
    @Override
    protected byte[] getBytes() {
        return TextCodec.decode("");
    }
}
