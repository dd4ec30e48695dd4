package com.google.android.gms.common;

import codec.ByteSource;
import codec.TextCodec;

final class gg extends ByteSource {
    gg(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getBytes() {
        return TextCodec.decode("");
    }
}
