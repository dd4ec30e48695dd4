package com.google.android.gms.common;

import data.ByteSource;
import data.TextCodec;

final class dw extends ByteSource {
    dw(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getDefaultBytes() {
        return TextCodec.toBytes("");
    }
}
