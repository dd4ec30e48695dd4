// Stand-in for the unpublished byte helper package `d` used only by com.google.android.gms.common's classes:
// holds the bytes it is given; each overridable accessor returns them.
package d;

public class ByteSource {
    protected final byte[] bytes;

    protected ByteSource(byte[] bytes) {
        this.bytes = bytes;
    }

    protected byte[] b() {
        return bytes;
    }

    protected byte[] getBytes() {
        return bytes;
    }

    protected byte[] getDefaultBytes() {
        return bytes;
    }

    protected byte[] defaultBytes() {
        return bytes;
    }
}
