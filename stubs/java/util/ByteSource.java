// Stand-in for the unpublished byte helper package `util` used only by com.google.android.gms.common's classes:
// holds the bytes it is given; each overridable accessor returns them.
package util;

public class ByteSource {
    protected final byte[] bytes;

    protected ByteSource(byte[] bytes) {
        this.bytes = bytes;
    }

    protected byte[] b() {
        return bytes;
    }
}
