/*
 * Static helpers with no shared state: lenient number parsing, AES decryption of Base64 text,
 * screen, status-bar and view-position measurements, bitmap decoding that absorbs
 * OutOfMemoryError, and package version and manifest meta-data lookups. Also included are a
 * reflective swap of a ViewPager's scroller for a fixed-duration one, and mobile number checks.
 * Most helpers catch their own exceptions and return a default (0, -1, 1, "" or null) instead of
 * throwing, so callers must treat those defaults as signs of failure.
 */
package com.albelix.ui.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.albelix.ui.widget.FixedSpeedScroller;

import java.lang.reflect.Field;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class CommonUtils {
    /**
     * Returns 0 for null, empty, non-numeric or out-of-range text: "12a" gives 0, "2147483648"
     * gives 0, and " 12" gives 0 because parseInt does not trim spaces. A real zero therefore
     * looks the same as a failure.
     */
    public static int parseIntSafe(String str) {
        int i = 0;
        if (!TextUtils.isEmpty(str)) {
            try {
                i = Integer.parseInt(str);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

        }
        return i;
    }

    /**
     * Same fallback as parseIntSafe but for long; "1.5" still gives 0, because Long.parseLong
     * accepts no decimal point.
     */
    public static long parseLongSafe(String str) {
        long i = 0;
        if (!TextUtils.isEmpty(str)) {
            try {
                i = Long.parseLong(str);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

        }
        return i;
    }

    /**
     * Double.parseDouble trims surrounding whitespace and accepts forms such as "1e3" (giving
     * 1000.0) and "NaN"; anything else falls back to 0.
     */
    public static double parseDoubleSafe(String str) {
        double d = 0;
        if (!TextUtils.isEmpty(str)) {
            try {
                d = Double.parseDouble(str);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return d;
    }

    /**
     * Base64-decodes sSrc, then decrypts it with AES/ECB/PKCS5Padding, using sKey's bytes in the
     * default charset as the key, which AES needs to be 16, 24 or 32 bytes long. Any failure
     * (wrong key length, bad padding, null input) is printed and returns null; the plaintext is
     * also decoded with the default charset.
     */
    public static String decryptAes(String sSrc, String sKey){
        byte[] decrypted = null;
        try {

            SecretKeySpec skey = new SecretKeySpec(sKey.getBytes(),"AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(cipher.DECRYPT_MODE, skey);
            decrypted = cipher.doFinal(org.apache.commons.codec.binary.Base64.decodeBase64(sSrc));
        } catch (Exception e) {
            System.out.println("----------"+e.toString());
        }
        LogUtils.log("COMM", "------->>>>>>");
        return decrypted == null ? null : new String(decrypted);
    }

    /**
     * Returns the longer or shorter side of the default display in pixels, regardless of
     * orientation. For example, a 1080×1920 display gives 1920 when isMax is true and 1080 when it
     * is false; the -1 starting values are always overwritten.
     */
    public static int getScreenSize(Context context, boolean isMax) {
        int[] size = new int[2];
        size[0] = -1;
        size[1] = -1;

        WindowManager wm = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();
        size[0] = Math.min(width, height);
        size[1] = Math.max(width, height);
        return isMax ? size[1] : size[0];
    }

    public static Bitmap decodeBitmap(Context context, int resId) {
        Bitmap bmp = null;
        try {
            // Returns null if decoding runs out of memory, and also when BitmapFactory cannot
            // decode the resource.
            bmp = BitmapFactory.decodeResource(context.getResources(), resId);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        return bmp;
    }


    public static int dpToPx(Context context, float dp) {
        if (context == null) {
            return 0;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 3dp at density 1.5 gives 4.5
        // + 0.5 = 5.0, which becomes 5.
        return (int) (dp * scale + 0.5f);
    }

    public static void setImageFromResource(ImageView view, int resId) {
        if (view != null) {
            try {
                Context context = view.getContext();
                if (context != null) {
                    // A null bitmap leaves the view's current image in place instead of clearing
                    // it.
                    Bitmap b = decodeBitmap(context, resId);
                    if (b != null) {
                        view.setImageBitmap(b);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    public static int getVersionCode(Context context) {
        int versionCode = 1;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public static String getVersionName(Context context) {
        String versionName = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static void setScrollSpeed(ViewPager viewPager) {
        // Defaults to 100 ms per page change.
        setScrollSpeed(viewPager, 100);
    }

    /**
     * Replaces ViewPager's private mScroller by reflection so page changes take milliSeconds. A
     * value of 0 or less keeps FixedSpeedScroller's own default, and if the field cannot be
     * reached the pager is left unchanged without any error.
     */
    public static void setScrollSpeed(ViewPager viewPager, int milliSeconds) {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(viewPager.getContext().getApplicationContext(), new DecelerateInterpolator());
            if (milliSeconds > 0) {
                scroller.setScrollDuration(milliSeconds);  //调整viewPager切换速度
            }
            field.set(viewPager, scroller);
        } catch (Exception e) {
        }
    }


    /**
     * Returns the manifest meta-data value as text whatever type it was stored as (an integer 5
     * becomes "5"). Returns null if the context, the key, the package info or the entry is
     * missing.
     */
    public static String getMetaData(Context context, String key) {
        String value = null;
        if (context != null && !TextUtils.isEmpty(key)) {
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                    if (applicationInfo != null && applicationInfo.metaData != null) {
                        Object ret = applicationInfo.metaData.get(key);
                        if (ret != null) {
                            value = "" + ret.toString();
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return value;
    }

    public static boolean isAccessibilityEnabled(Context context) {
        boolean enabled = false;
        int accessibilityEnabled = 0;

        try {
            accessibilityEnabled = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED);
        } catch (Settings.SettingNotFoundException e) {
        }

        TextUtils.SimpleStringSplitter split = new TextUtils.SimpleStringSplitter(':');
        // The setting value must be exactly 1, and hasNext only checks that the colon-separated
        // service list has some entry; no particular service is looked for.
        if (accessibilityEnabled == 1) {
            String settingValue = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
            if (settingValue != null) {
                split.setString(settingValue);
                if (split.hasNext()) {
                    enabled = true;
                }
            }
        }

        return enabled;
    }

    /**
     * Reads the id of the framework's internal status_bar_height dimen by reflection and resolves
     * it against this app's resources; returns -1 if the class or the field cannot be reached.
     */
    public static int getStatusBarHeight(Context context) {
        int statusBarHeight = -1;
        try {
            Class<?> localClass = Class.forName("com.android.internal.R$dimen");
            Object localObject = localClass.newInstance();
            int resId = Integer.parseInt(localClass.getField("status_bar_height").get(localObject).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(resId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }

    /**
     * Returns the view's x position in the window when asWholePass is set,
     * otherwise its y position, shifted up by the view height plus status bar height when larger.
     */
    public static int getViewOffset(View view, boolean asWholePass, Context context) {
        int offset = 0;
        if (view != null) {
            int[] item_loc = new int[2];
            view.getLocationInWindow(item_loc);
            // If getStatusBarHeight fails it contributes -1, which makes this threshold one pixel
            // smaller.
            int minOffset = view.getHeight() + getStatusBarHeight(context);
            int x = item_loc[0];
            int y = item_loc[1];
            // Example with view height 100 and status bar 60 (threshold 160): y = 300 gives 140,
            // while y = 150 is returned unchanged as 150.
            offset = asWholePass ? x : (y > minOffset ? y - minOffset : y);

        }
        return offset;
    }

    /**
     * Requires exactly 11 digits before the pattern runs. The pattern then needs a prefix of 13x,
     * 15x other than 154, 17x or 18x: "13800000000" passes and "15400000000" fails.
     */
    public static boolean isPhoneNumber(String phone){
        if(!TextUtils.isEmpty(phone)&& phone.length()==11 && isDigitsOnly(phone)){
            Pattern p = Pattern.compile("^((13[0-9])|(15[^4,\\D])|(18[0,0-9])|(17[0,0-9]))\\d{8}$");
            Matcher m = p.matcher(phone);
            return m.matches();
        }
        return false;
    }

    private static boolean isDigitsOnly(String str) {
        // The * also matches "", but this is only called after the length check has required 11
        // characters.
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }

}
