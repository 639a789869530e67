/*
 * Lists the reasons a fingerprint operation can end in an error or help message. Its Javadoc gives
 * each reason in Chinese.
 */
package fingerprint;

/**
 * FingerprintCallback.onHelp receives these values as helpCode, and AuthResultFilter.shouldRetry
 * receives them as reason.
 */
public enum  AuthFailureReason{
        /**
         * 硬件检测失败，设备不支持指纹.
         */
        NO_HARDWARE,

        /**
         * 硬件检测失败，设备指纹模块暂时不可用.
         */
        HARDWARE_UNAVAILABLE,

        /**
         * 没有登记指纹.
         */
        NO_FINGERPRINTS_REGISTERED,

        /**
         * 传感器检测失败，指纹模块发生异常.
         */
        SENSOR_FAILED,

        /**
         * 指纹操作失败次数太多，已被锁定.
         */
        LOCKED_OUT,

        /**
         * 指纹操作超时.
         */
        TIMEOUT,

        /**
         * 指纹验证失败.
         */
        AUTHENTICATION_FAILED,

        /**
         * 不指定出错原因的出错提示
         */
        UNKNOWN,
}
