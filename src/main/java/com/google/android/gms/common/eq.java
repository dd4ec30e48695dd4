/*
 * Hands a byte array to ByteSource and overrides getBytes with a decoded constant.
 */
package com.google.android.gms.common;

import codec.ByteSource;
import codec.TextCodec;

final class eq extends ByteSource {
    eq(final byte[] array) {
        super(array);
    }
    
    @Override
	protected byte[] getBytes() {
        return TextCodec.decode("");
    }
}
