package app.verifymode;

/** 功能：验证相关的构建标志，供 ModeConfig 计算严格模式与 AndroidId 禁用的默认值。 */
public final class VerifyFlags {
    public static final Boolean trueValue = Boolean.TRUE;
    /**
     * With VERIFY_MODE true, strict mode defaults on from API 26, while AndroidId disabling
     * defaults off.
     */
    public static final Boolean DISABLE_ANDROIDID = Boolean.FALSE;
    public static final Boolean falseAlias = DISABLE_ANDROIDID;
    public static final Boolean trueAlias1 = trueValue;
    public static final Boolean trueAlias2 = trueAlias1;
    public static final Boolean VERIFY_MODE = trueAlias2;
    /** The consent page comes before the main screen on a first start. */
    public static final Boolean PREPOSITION_POLICY = trueValue;
}
