package com.didi.payment.base.web;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public class WebRequest {

    /**
     * Values for type. showWeb sends TYPE_SHOW, and cancel sends TYPE_BACK.
     */
    public static final int TYPE_SHOW = 0;

    public static final int TYPE_OPEN = 1;

    public static final int TYPE_REPLACE = 2;

    public static final int TYPE_FINISH = 3;

    public static final int TYPE_BACK = 4;


    /**
     * The {@link Activity} which initiates the {@link WebRequest}.
     */
    public Activity activity;

    /**
     * The {@link Fragment} which initiate the {@link WebRequest}.
     */
    public Fragment fragment;

    /**
     * The {@link String} url of the web page.
     */
    public String url;

    /**
     * The {@link String} title of the web page.
     */
    public String title;

    /**
     * One of the {@code TYPE_} constants.
     */
    public int type;

    /**
     * titleVisible and backEnabled default to true. closable defaults to false, and only showWeb
     * sets it.
     */
    public boolean titleVisible = true;

    public boolean closable;

    public String postData;

    public boolean backEnabled = true;

    /**
     * This is 0 unless set, but dispatch copies the WebOptions default of -1.
     */
    public int requestCode;

    public String backUrl;

    public String cancelUrl;
}
