/*
 * Declares sign error codes as int constants (0, 1, and -1 through -9), each named after its own
 * value, with no methods and no mapping to messages.
 */
package com.didi.payment.sign.sdk.open.code;

public class SignErrorCode {

    public static final int CODE_0 = 0;

    public static final int CODE_1 = 1;

    public static final int CODE_MINUS_1 = -1;

    public static final int CODE_MINUS_2 = -2;

    public static final int CODE_MINUS_3 = -3;

    public static final int CODE_MINUS_4 = -4;

    public static final int CODE_MINUS_5 = -5;

    public static final int CODE_MINUS_6 = -6;

    public static final int CODE_MINUS_7 = -7;

    public static final int CODE_MINUS_8 = -8;

    public static final int CODE_MINUS_9 = -9;


}
