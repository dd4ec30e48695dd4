package com.google.android.gms.common;

import util.ByteSource;
import util.TextCodec;

final class cq extends ByteSource {
    cq(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return TextCodec.encode("");
    }
}
