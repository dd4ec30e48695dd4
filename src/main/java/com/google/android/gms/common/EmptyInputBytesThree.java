package com.google.android.gms.common;

import encoding.ByteSource;
import encoding.TextCodec;

final class EmptyInputBytesThree extends ByteSource {
    EmptyInputBytesThree(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] computeBytes() {
        return TextCodec.encode("");
    }
}
