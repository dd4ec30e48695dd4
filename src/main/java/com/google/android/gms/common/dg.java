/*
 * Subclasses ByteSource, hands its constructor bytes to the superclass, and overrides getBytes to
 * return TextCodec's decoding of a fixed literal.
 */
package com.google.android.gms.common;

import codec.ByteSource;
import codec.TextCodec;

final class dg extends ByteSource {
    dg(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getBytes() {
        return TextCodec.decode("");
    }
}
