/*
 * Hands its bytes to ByteSource; the getBytes override returns TextCodec.decode of a constant
 * literal.
 */
package com.google.android.gms.common;

import codec.ByteSource;
import codec.TextCodec;

final class dw extends ByteSource {
    dw(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getBytes() {
        return TextCodec.decode("");
    }
}
