package com.google.android.gms.common;

import codec.ByteSource;
import codec.TextCodec;

final class fd extends ByteSource {
   fd(byte[] data) {
      super(data);
   }

   @Override
   protected byte[] getBytes() {
      return TextCodec.decode("");
   }
}
