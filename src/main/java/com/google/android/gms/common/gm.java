package com.google.android.gms.common;

import bytes.ByteSource;
import bytes.TextCodec;

final class gm extends ByteSource {
    gm(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] computeBytes() {
        return TextCodec.encode("");
    }
}
