package com.google.android.gms.common;

import d.ByteSource;
import d.TextCodec;

final class u_2 extends ByteSource {
    u_2(byte[] bArr) {
        super(bArr);
    }

    @Override // d.ByteSource
    protected byte[] getBytes() {
        return TextCodec.decode("");
    }
}
