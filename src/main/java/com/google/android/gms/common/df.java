package com.google.android.gms.common;

import data.ByteSource;
import data.TextCodec;

final class df extends ByteSource {
    df(byte[] bytes) {
        super(bytes);
    }

    @Override // data.ByteSource
    protected byte[] getBytes() {
        return TextCodec.decode("");
    }
}
