/*
 * Each parser trims the text first. Any exception, including the one a null string raises, gives
 * the default instead.
 */
package belvedor.libztframework.utils;

import java.math.BigDecimal;

/**
 * Number parsing that falls back to a default instead of throwing.
 */
public class MathUtils {

    public static int stringToInt(String str) {
        return stringToInt(str, 0);
    }

    public static int stringToInt(String str, int def) {
        try {
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            try {
                // This is the second try, for decimal text: "3.9" becomes 3 and "-2.5" becomes -2
                // because the cast drops the fraction. Values beyond the int range clamp to
                // Integer.MIN_VALUE or MAX_VALUE.
                return (int) Double.parseDouble(str.trim());
            } catch (Exception e1) {
                return def;
            }
        }
    }

    public static float stringToFloat(String str) {
        return stringToFloat(str, 0f);
    }

    public static float stringToFloat(String str, float def) {
        try {
            return Float.parseFloat(str.trim());
        } catch (Exception e) {
            return def;
        }
    }

    public static double stringToDouble(String str, double def) {
        try {
            return Double.parseDouble(str.trim());
        } catch (Exception e) {
            return def;
        }
    }

    public static boolean isNumber(String str) {
        try {
            // Accepts whatever Double.parseDouble accepts, such as "1e3", "NaN" or "Infinity".
            Double.parseDouble(str.trim());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Rounds half up to the given number of decimals.
     */
    public static float decimalPrecisionFloat(float num, int scale) {
        // Going through Float.toString keeps the short decimal form: 2.675f becomes "2.675" and
        // rounds to 2.68 at scale 2, where its exact binary value would give 2.67.
        return new BigDecimal(Float.toString(num)).setScale(scale, BigDecimal.ROUND_HALF_UP).floatValue();
    }
}
