/*
 * Lists the integer channel ids used for withholding sign-up and answers whether a given id is one
 * of them.
 */
package com.didi.payment.sign.sdk.open.code;

public class ChannelCode {

    // 微信代扣
    public static final int WECHAT_CHANNEL = 133;

    // 支付宝代扣
    public static final int ALIPAY_CHANNEL = 134;

    public static final int CHANNEL_183 = 183;

    public static final int CHANNEL_408 = 408;

    // 微信代扣
    public static final int WECHAT_CHANNEL_ALT = 194;

    /**
     * Returns true only for the five ids declared above; any other value, including zero or a
     * negative id, falls through to false.
     */
    public static boolean isKnownChannel(int channelKey) {
        switch (channelKey) {
            case ALIPAY_CHANNEL:
            case WECHAT_CHANNEL:
            case CHANNEL_183:
            case CHANNEL_408:
            case WECHAT_CHANNEL_ALT:
                return true;
        }
        return false;
    }
}
