// Stand-in for the unpublished byte helper package `util` used only by com.google.android.gms.common's classes:
// static String -> byte[] helpers; each gives the string's UTF-8 bytes.
package util;

import java.nio.charset.StandardCharsets;

public final class TextCodec {
    private TextCodec() {
    }

    public static byte[] encode(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }
}
