package com.google.android.gms.common;

import d.ByteSource;
import d.TextCodec;

final class el extends ByteSource {
    el(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] defaultBytes() {
        return TextCodec.toBytes("");
    }
}
