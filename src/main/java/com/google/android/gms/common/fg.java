package com.google.android.gms.common;

import codec.ByteSource;
import codec.TextCodec;

final class fg extends ByteSource {
    fg(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getBytes() {
        return TextCodec.decode("");
    }
}
