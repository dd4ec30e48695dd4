package com.google.android.gms.common;

import codec.ByteSource;
import codec.TextCodec;

final class ByteArrayPayload extends ByteSource {
    ByteArrayPayload(byte[] data) {
        super(data);
    }

    @Override
    protected byte[] getBytes() {
        // Bytes produced by decoding an empty string
        return TextCodec.decode("");
    }
}
