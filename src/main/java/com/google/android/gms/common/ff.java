package com.google.android.gms.common;

import codec.ByteSource;
import codec.TextCodec;

final class ff extends ByteSource {
   ff(byte[] data) {
      super(data);
   }

   @Override
   protected byte[] getBytes() {
      return TextCodec.decode("");
   }
}
