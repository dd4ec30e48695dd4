package com.google.android.gms.common;

import d.ByteSource;
import d.TextCodec;

final class dz extends ByteSource {
    dz(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] defaultBytes() {
        return TextCodec.toBytes("");
    }
}
