// Stand-in for the unpublished byte helper package `codec` used only by com.google.android.gms.common's classes:
// a static String -> byte[] helper that gives the string's UTF-8 bytes.
package codec;

import java.nio.charset.StandardCharsets;

public final class TextCodec {
    private TextCodec() {
    }

    public static byte[] decode(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }
}
