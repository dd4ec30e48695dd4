// Stand-in for the unpublished byte helper package `codec` used only by com.google.android.gms.common's classes:
// holds the bytes it is given; the overridable accessor returns them.
package codec;

public class ByteSource {
    protected final byte[] bytes;

    protected ByteSource(byte[] bytes) {
        this.bytes = bytes;
    }

    protected byte[] getBytes() {
        return bytes;
    }
}
