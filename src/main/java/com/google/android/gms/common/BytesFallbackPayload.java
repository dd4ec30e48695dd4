package com.google.android.gms.common;

import codec.ByteSource;
import codec.TextCodec;

final class BytesFallbackPayload extends ByteSource {
    BytesFallbackPayload(byte[] data) {
        super(data);
    }

    @Override
    protected byte[] getBytes() {
        // Bytes produced by decoding an empty string
        return TextCodec.decode("");
    }
}
