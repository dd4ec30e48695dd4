package com.google.android.gms.common;

import data.ByteSource;
import data.TextCodec;

final class ByteArrayPayload extends ByteSource {
    ByteArrayPayload(byte[] data) {
        super(data);
    }

    @Override
    protected byte[] encodeEmpty() {
        // Bytes produced by decoding an empty string
        return TextCodec.decode("");
    }
}
