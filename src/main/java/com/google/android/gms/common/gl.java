package com.google.android.gms.common;

import codec.ByteSource;
import codec.TextCodec;

final class gl extends ByteSource {
    gl(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getBytes() {
        return TextCodec.decode("");
    }
}
