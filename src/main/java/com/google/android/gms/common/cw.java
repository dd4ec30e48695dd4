package com.google.android.gms.common;

import data.ByteSource;
import data.TextCodec;

final class cw extends ByteSource {
    cw(byte[] bytes) {
        super(bytes);
    }

    @Override // data.ByteSource
    protected byte[] getBytes() {
        return TextCodec.decode("");
    }
}
