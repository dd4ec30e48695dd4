package com.google.android.gms.common;

import util.ByteSource;
import util.TextCodec;

final class cr extends ByteSource {
    cr(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return TextCodec.encode("");
    }
}
