package com.google.android.gms.common;

import d.ByteSource;
import d.TextCodec;

final class fd extends ByteSource {
   fd(byte[] data) {
      super(data);
   }

   @Override
   protected byte[] b() {
      return TextCodec.toBytes("");
   }
}
