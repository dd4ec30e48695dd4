// Stand-in for the unpublished byte helper package `bytes` used only by com.google.android.gms.common's classes:
// holds the bytes it is given; each overridable accessor returns them.
package bytes;

public class ByteSource {
    protected final byte[] bytes;

    protected ByteSource(byte[] bytes) {
        this.bytes = bytes;
    }

    protected byte[] computeBytes() {
        return bytes;
    }
}
