/*
 * Mutable holder of the inputs that WebLauncher.dispatch copies into a WebRequest; the strings
 * default to empty, activity and fragment to null, and requestCode to -1.
 */
package com.didi.payment.base.web;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public class WebOptions {

    public Activity activity = null;
    public Fragment fragment = null;
    public String url = "";
    public String title = "";
    public String cancelUrl = "";
    public String backUrl = "";
    public String postData = "";
    public int requestCode = -1;
}
