package com.google.android.gms.common;

import codec.ByteSource;
import codec.TextCodec;

final class r extends ByteSource {
    r(byte[] bArr) {
        super(bArr);
    }

    @Override
    protected byte[] getBytes() {
        return TextCodec.decode("");
    }
}
