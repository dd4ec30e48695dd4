package com.google.android.gms.common;

final class eo extends d.bc {
    eo(byte[] data) {
        super(data);
    }

    @Override
    protected byte[] b() {
        return d.a_2.a("");
    }
}
