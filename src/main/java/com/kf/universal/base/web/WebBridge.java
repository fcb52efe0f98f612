package com.kf.universal.base.web;

/**
 * The bridge to a ready payment web page.
 */
public interface WebBridge {
}
