package com.google.android.gms.common;

import codec.ByteSource;
import codec.TextCodec;

final class fc extends ByteSource {
   fc(byte[] data) {
      super(data);
   }

   @Override
   protected byte[] getBytes() {
      return TextCodec.decode("");
   }
}
