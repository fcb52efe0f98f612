/*
 * Holds numeric result codes as int constants; SUCCESS is zero and the rest are bare values.
 */
package com.didi.payment.sign.sdk.code;

public class SdkCodes {

    public static class ResultCode {
        public static final int SUCCESS = 0;

        public static final int CODE_10608 = 10608;

        public static final int CODE_101 = 101;

        public static final int CODE_10006 = 10006;
    }
}
