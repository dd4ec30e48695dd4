package com.google.android.gms.common;

import encoding.ByteSource;
import encoding.TextCodec;

final class ch
  extends ByteSource
{
  ch(byte[] bytes)
  {
    super(bytes);
  }
  
  @Override
  protected byte[] defaultBytes()
  {
    return TextCodec.decode("");
  }
}
