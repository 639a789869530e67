package app.mediatype;

/** 功能：修饰符工具（isNotAbstract）。 */
public final class ModifierUtil {
    /** 说明：修饰符中不含 abstract 位（0x400）时返回 true。 */
    public static final boolean isNotAbstract(int $this$isAbstract) {
        // 0x400 is java.lang.reflect.Modifier.ABSTRACT. For example, 0x401 returns false.
        return ($this$isAbstract & 0x400) == 0;
    }
}
