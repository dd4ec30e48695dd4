/*
 * Gives ByteSource its constructor bytes, while getBytes returns TextCodec.decode applied to a
 * fixed literal.
 */
package com.google.android.gms.common;

import codec.ByteSource;
import codec.TextCodec;

final class dx extends ByteSource {
    dx(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getBytes() {
        return TextCodec.decode("");
    }
}
