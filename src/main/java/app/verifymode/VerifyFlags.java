package app.verifymode;

/** 功能：验证相关的构建标志，供 ModeConfig 计算严格模式与 AndroidId 禁用的默认值。 */
public final class VerifyFlags {
    /** The value of the key_pause_lazarus preference item. */
    public static final Boolean PAUSE_LAZARUS = Boolean.TRUE;
    /**
     * With VERIFY_MODE true, strict mode defaults on from API 26, while AndroidId disabling
     * defaults off.
     */
    public static final Boolean DISABLE_ANDROIDID = Boolean.FALSE;
    /** True keeps the ads uninitialised when the policy is accepted. */
    public static final Boolean DISABLE_ADS = Boolean.FALSE;
    public static final Boolean VERIFY_MODE = Boolean.TRUE;
    /** The consent page comes before the main screen on a first start. */
    public static final Boolean PREPOSITION_POLICY = Boolean.TRUE;
}
