package com.google.android.gms.common;

import encoding.ByteSource;
import encoding.TextCodec;

final class EmptyInputBytesTwo extends ByteSource {
    EmptyInputBytesTwo(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] computeBytes() {
        return TextCodec.encode("");
    }
}
