package com.google.android.gms.common;

import d.ByteSource;
import d.TextCodec;

final class ff extends ByteSource {
   ff(byte[] data) {
      super(data);
   }

   @Override
   protected byte[] b() {
      return TextCodec.toBytes("");
   }
}
