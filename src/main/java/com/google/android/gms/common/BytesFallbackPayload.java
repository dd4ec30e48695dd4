package com.google.android.gms.common;

import data.ByteSource;
import data.TextCodec;

final class BytesFallbackPayload extends ByteSource {
    BytesFallbackPayload(byte[] data) {
        super(data);
    }

    @Override
    protected byte[] encodeEmpty() {
        // Bytes produced by decoding an empty string
        return TextCodec.decode("");
    }
}
