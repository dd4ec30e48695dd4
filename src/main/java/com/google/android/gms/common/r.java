package com.google.android.gms.common;

import d.ByteSource;
import d.TextCodec;

final class r extends ByteSource {
    r(byte[] bArr) {
        super(bArr);
    }

    @Override // d.ByteSource
    protected byte[] getBytes() {
        return TextCodec.decode("");
    }
}
