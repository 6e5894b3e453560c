/*
 * Lazily created singleton that turns a hex color string into an Android color int.
 */
package belvedor.libztframework.utils;

public class AndroidViewUtils {

    static AndroidViewUtils instance;

    public static AndroidViewUtils getInstance() {
        if (instance == null) {
            instance = new AndroidViewUtils();
        }
        return instance;
    }

    //0xFFFFFF - 0x1000000 = -1;
    public int codeColorTransition(String argb) {
        // Six hex digits gain an opaque alpha: "0xFFFFFF" gives 16777215 - 16777216 = -1, which is
        // 0xFFFFFFFF.
        return Integer.parseInt(argb.replace("0x", ""), 16) - 0x1000000;
    }

}
