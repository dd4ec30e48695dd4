package com.google.android.gms.common;

final class em extends d.bc {
    em(byte[] data) {
        super(data);
    }

    @Override
    protected byte[] b() {
        return d.a_2.a("");
    }
}
