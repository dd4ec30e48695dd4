// Stand-in for the unpublished byte helper `d.bc` used only by com.google.android.gms.common's em/eo/ep:
// a ByteSource whose b() gives its bytes.
package d;

public class bc extends ByteSource {
    protected bc(byte[] bytes) {
        super(bytes);
    }
}
