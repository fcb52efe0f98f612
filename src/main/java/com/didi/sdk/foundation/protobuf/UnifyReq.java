/*
 * The DEFAULT_ constants give 0 for id, business id and expire time. A new instance does not apply
 * them, so every field stays null until it is set.
 */
package com.didi.sdk.foundation.protobuf;

/**
 * Header and body of a unified push message.
 */
public class UnifyReq {
    public static final Integer DEFAULT_ID = 0;
    public static final Integer DEFAULT_BUSINESS_ID = 0;
    public static final Integer DEFAULT_EXPIRE_TIME = 0;

    public Integer id;
    public String msg_id;
    public String msg_type;
    public String level;
    public String media;
    public String msg_body;
    public Integer business_id;
    public Integer expire_time;
}
