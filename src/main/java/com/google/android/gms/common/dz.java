/*
 * Subclasses ByteSource, handing its constructor bytes to the superclass and answering getBytes
 * with a TextCodec-decoded string literal.
 */
package com.google.android.gms.common;

import codec.ByteSource;
import codec.TextCodec;

final class dz extends ByteSource {
    dz(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] getBytes() {
        return TextCodec.decode("");
    }
}
