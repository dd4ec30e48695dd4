// Stand-in for the unpublished byte helper `d.a` (renamed a_2) used only by com.google.android.gms.common's em/eo/ep:
// gives a string's UTF-8 bytes.
package d;

import java.nio.charset.StandardCharsets;

public final class a_2 {
    private a_2() {
    }

    public static byte[] a(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }
}
