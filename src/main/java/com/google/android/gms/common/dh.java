package com.google.android.gms.common;

import util.ByteSource;
import util.TextCodec;

final class dh extends ByteSource {
    dh(byte[] data) {
        super(data);
    }

    @Override
    protected byte[] b() {
        return TextCodec.encode("");
    }
}
