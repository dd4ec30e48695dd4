package com.google.android.gms.common;

import encoding.ByteSource;
import encoding.TextCodec;

final class EmptyInputBytesOne extends ByteSource {
    EmptyInputBytesOne(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] computeBytes() {
        return TextCodec.encode("");
    }
}
