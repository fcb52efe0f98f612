/*
 * String constants naming categories of payment errors: third-party payment failures, caught
 * exceptions, bad parameters, bad response data or status, invalid context and network failures.
 */
package com.didi.payment.base.tracker;

public interface ErrorCodes {
    String THIRD_PARTY_PAY_ERROR = "THIRD_PART_PAY_ERROR";
    String CATCHED_EXCEPTION = "CATCHED_EXCEPTION";
    String PARAMS_ERROR = "PARAMS_ERROR";
    String RESPONSE_DATA_ERROR = "RESPONSE_DATA_ERROR";
    String CONTEXT_INVALID_ERROR = "CONTEXT_INVALID_ERROR";
    String RESPONSE_STATUS_ERROR = "RESPONSE_STATUS_ERROR";
    String NETWORK_ERROR = "NETWORK_ERROR";
}
