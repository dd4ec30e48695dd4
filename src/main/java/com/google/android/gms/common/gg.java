package com.google.android.gms.common;

import bytes.ByteSource;
import bytes.TextCodec;

final class gg extends ByteSource {
    gg(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] computeBytes() {
        return TextCodec.encode("");
    }
}
