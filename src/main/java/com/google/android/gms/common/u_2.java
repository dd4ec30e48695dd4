/*
 * Passes its byte array to ByteSource and overrides getBytes to return bytes decoded from a fixed
 * string through TextCodec.
 */
package com.google.android.gms.common;

import codec.ByteSource;
import codec.TextCodec;

final class u_2 extends ByteSource {
    u_2(byte[] bArr) {
        super(bArr);
    }

    @Override
    protected byte[] getBytes() {
        return TextCodec.decode("");
    }
}
