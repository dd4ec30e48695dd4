// Stand-in for the unpublished byte helper package `d` used only by com.google.android.gms.common's classes:
// static String -> byte[] helpers; each gives the string's UTF-8 bytes.
package d;

import java.nio.charset.StandardCharsets;

public final class TextCodec {
    private TextCodec() {
    }

    public static byte[] toBytes(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    public static byte[] decode(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }
}
