package com.google.android.gms.common;

import d.ByteSource;
import d.TextCodec;

final class v extends ByteSource {
    v(byte[] bArr) {
        super(bArr);
    }

    @Override // d.ByteSource
    protected byte[] getBytes() {
        return TextCodec.decode("");
    }
}
