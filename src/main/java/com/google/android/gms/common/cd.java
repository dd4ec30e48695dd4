/*
 * Subclasses ByteSource, passing constructor bytes upward and overriding getBytes with bytes
 * decoded by TextCodec.
 */
package com.google.android.gms.common;

import codec.ByteSource;
import codec.TextCodec;

final class cd extends ByteSource {
  cd(byte[] bytes) {
    super(bytes);
  }
  
  @Override
  protected byte[] getBytes() {
    return TextCodec.decode("");
  }
}
