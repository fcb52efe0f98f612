/*
 * Plain mutable fields; numbers default to 0 and strings to null until set.
 */
package com.kf.universal.open.param;

/**
 * The order that a payment belongs to.
 */
public class UniversalPayParams {
    public String oid;
    public int bid;
    public int orderStatus;
    public String carLevel;
    public boolean isPrepay;
    public int source;
}
