package com.google.android.gms.common;

import d.ByteSource;
import d.TextCodec;

final class q extends ByteSource {

    q(byte[] data) {
        super(data);
    }

    @Override
    protected byte[] getDefaultBytes() {
        return TextCodec.decode("");
    }
}
