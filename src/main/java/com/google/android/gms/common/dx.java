package com.google.android.gms.common;

import data.ByteSource;
import data.TextCodec;

final class dx extends ByteSource {
    dx(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getDefaultBytes() {
        return TextCodec.toBytes("");
    }
}
