/*
 * Tests an int modifier set from java.lang.reflect for the abstract flag by masking that one bit.
 */
package app.mediatype;

import java.lang.reflect.Modifier;

/** 功能：修饰符工具（isNotAbstract）。 */
public final class ModifierUtil {
    /** 说明：修饰符中不含 abstract 位（0x400）时返回 true。 */
    public static final boolean isNotAbstract(int modifiers) {
        return (modifiers & Modifier.ABSTRACT) == 0;
    }
}
