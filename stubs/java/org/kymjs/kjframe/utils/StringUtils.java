// Stand-in for KJFrame's StringUtils (not served by any registry): the one helper its caller uses.
package org.kymjs.kjframe.utils;

public class StringUtils {

    /** True for null, the empty string and blank text. */
    public static boolean isEmpty(String text) {
        return text == null || text.trim().length() == 0;
    }
}
