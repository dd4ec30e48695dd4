package com.google.android.gms.common;

import codec.ByteSource;
import codec.TextCodec;

final class ey extends ByteSource
{
    ey(byte[] bytes)
    {
        super(bytes);
    }

    // Bytes decoded from an empty string
    @Override
    protected byte[] getBytes()
    {
        return TextCodec.decode("");
    }
}
