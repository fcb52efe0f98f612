/*
 * String keys for the url, title, cancel url, back url and post data values of a web page request.
 */
package com.didi.payment.base.web;

public class WebParamKeys {

    public static final String URL = "url";
    public static final String TITLE = "title";
    public static final String CANCEL_URL = "cancelUrl";
    public static final String BACK_URL = "backUrl";
    public static final String POST_DATA = "postData";
}
