package com.google.android.gms.common;

import d.ByteSource;
import d.TextCodec;

final class l extends ByteSource {

    l(byte[] data) {
        super(data);
    }

    @Override
    protected byte[] getDefaultBytes() {
        return TextCodec.decode("");
    }
}
