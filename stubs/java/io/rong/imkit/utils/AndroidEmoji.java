// Stand-in for the RongCloud IM SDK (io.rong.*): emoji rendering helper; the stand-in has no emoji images, so
// emoji stay the Unicode characters the font draws.
package io.rong.imkit.utils;

public class AndroidEmoji {
    public static CharSequence ensure(String text) {
        return text;
    }
}
