/*
 * Subclasses ByteSource, passing the constructor's byte array to the parent and overriding
 * getBytes to return a constant decoded by TextCodec.
 */
package com.google.android.gms.common;

import codec.ByteSource;
import codec.TextCodec;

final class em extends ByteSource {
    em(byte[] data) {
        super(data);
    }

    @Override
    protected byte[] getBytes() {
        return TextCodec.decode("");
    }
}
