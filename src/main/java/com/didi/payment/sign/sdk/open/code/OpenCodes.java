/*
 * Holds step codes as plain int constants nested in StepCode, with no behaviour of their own.
 */
package com.didi.payment.sign.sdk.open.code;

public class OpenCodes {

    public static class StepCode {

        public static final int STEP_1 = 1;

        public static final int STEP_13 = 13;

        public static final int STEP_24 = 24;

        public static final int STEP_28 = 28;

        public static final int STEP_36 = 36;
    }
}
