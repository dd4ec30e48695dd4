package com.google.android.gms.common;

import encoding.ByteSource;
import encoding.TextCodec;

final class ck
  extends ByteSource
{
  ck(byte[] bytes)
  {
    super(bytes);
  }
  
  @Override
  protected byte[] defaultBytes()
  {
    return TextCodec.decode("");
  }
}
