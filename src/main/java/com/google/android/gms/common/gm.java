package com.google.android.gms.common;

import codec.ByteSource;
import codec.TextCodec;

final class gm extends ByteSource {
    gm(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getBytes() {
        return TextCodec.decode("");
    }
}
