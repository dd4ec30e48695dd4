// Stand-in for the unpublished byte helper package `encoding` used only by com.google.android.gms.common's classes:
// static String -> byte[] helpers; each gives the string's UTF-8 bytes.
package encoding;

import java.nio.charset.StandardCharsets;

public final class TextCodec {
    private TextCodec() {
    }

    public static byte[] encode(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    public static byte[] decode(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }
}
