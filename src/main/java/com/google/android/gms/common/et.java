package com.google.android.gms.common;

import codec.ByteSource;
import codec.TextCodec;

final class et extends ByteSource
{
    et(byte[] bytes)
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
