/*
 * A ByteSource subclass whose constructor forwards its bytes upward and whose getBytes override
 * returns a literal decoded through TextCodec.
 */
package com.google.android.gms.common;

import codec.ByteSource;
import codec.TextCodec;

final class el extends ByteSource {
    el(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] getBytes() {
        return TextCodec.decode("");
    }
}
