/*
 * Subclasses ByteSource; the constructor hands its bytes to the superclass, and getBytes supplies
 * the result of one fixed TextCodec decode call.
 */
package com.google.android.gms.common;

import codec.ByteSource;
import codec.TextCodec;

final class cr extends ByteSource {
    cr(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getBytes() {
        return TextCodec.decode("");
    }
}
