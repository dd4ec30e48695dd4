package com.google.android.gms.common;

import data.ByteSource;
import data.TextCodec;

final class dg extends ByteSource {
    dg(byte[] bytes) {
        super(bytes);
    }

    @Override // data.ByteSource
    protected byte[] getBytes() {
        return TextCodec.decode("");
    }
}
