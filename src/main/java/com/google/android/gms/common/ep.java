package com.google.android.gms.common;

final class ep extends d.bc {
    ep(byte[] data) {
        super(data);
    }

    @Override
    protected byte[] b() {
        return d.a_2.a("");
    }
}
