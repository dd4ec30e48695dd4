package com.google.android.gms.common;

import d.ByteSource;
import d.TextCodec;

final class ea extends ByteSource {
    ea(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] defaultBytes() {
        return TextCodec.toBytes("");
    }
}
