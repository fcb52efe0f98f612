/*
 * Builds WebRequest objects and passes them to the navigator from NavigatorProvider to show, open,
 * replace or finish web pages, or go back from them. showWeb takes an Activity or Fragment as an
 * untyped target. The four options-based methods share dispatch, which copies a WebOptions into a
 * request tagged with a TYPE_ constant. Every path returns without navigating when input is
 * missing or no navigator is available.
 */
package com.didi.payment.base.web;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.didi.payment.base.navigator.NavigatorProvider;

/**
 * Utilities to navigate to web pages.
 *
 */
public class WebLauncher {

    /**
     * The target must be an Activity or an androidx Fragment and the url must be non-empty;
     * anything else, such as a plain Context, is ignored without error.
     */
    public static void showWeb(Object target, String url, String title) {
        if (!isValidTarget(target, url)) {
            return;
        }

        NavigatorProvider.Navigator navigator = NavigatorProvider.getNavigator();
        if (navigator == null) {
            return;
        }

        WebRequest request = new WebRequest();
        request.type = WebRequest.TYPE_SHOW;
        // Exactly one of activity and fragment ends up non-null, because the target passed
        // isValidTarget and is one of those two types.
        request.activity = toActivity(target);
        request.fragment = toFragment(target);
        request.url = url;
        request.title = title;
        // Only showWeb sets closable; requests built by dispatch leave it false. No postData,
        // request code or back and cancel urls are passed on this path.
        request.closable = true;

        navigator.navigate(request);
    }

    public static void open(WebOptions options) {
        dispatch(WebRequest.TYPE_OPEN, options);
    }

    public static void replace(WebOptions options) {
        dispatch(WebRequest.TYPE_REPLACE, options);
    }

    public static void finish(WebOptions options) {
        dispatch(WebRequest.TYPE_FINISH, options);
    }

    public static void cancel(WebOptions options) {
        dispatch(WebRequest.TYPE_BACK, options);
    }

    /**
     * Rejects null options or an empty url before looking up the navigator, then copies every
     * options field unchanged; the caller's flag becomes the request type, for example
     * TYPE_REPLACE (2) when called from replace.
     */
    private static void dispatch(int flag, WebOptions options) {

        if (options == null || TextUtils.isEmpty(options.url)) {
            return;
        }

        // Either an activity or a fragment is enough; when both are set, both are copied into the
        // request.
        if (options.fragment == null && options.activity == null) {
            return;
        }

        NavigatorProvider.Navigator navigator = NavigatorProvider.getNavigator();
        if (navigator == null) {
            return;
        }

        WebRequest request = new WebRequest();
        request.type = flag;
        request.activity = options.activity;
        request.fragment = options.fragment;
        request.url = options.url;
        request.title = options.title;
        request.postData = options.postData;
        request.requestCode = options.requestCode;
        request.backUrl = options.backUrl;
        request.cancelUrl = options.cancelUrl;

        navigator.navigate(request);
    }

    /**
     * A null target or an empty url fails first; otherwise the result depends only on whether the
     * target is an Activity or a Fragment.
     */
    private static boolean isValidTarget(Object target, String url) {
        if (target == null || TextUtils.isEmpty(url)) {
            return false;
        } else {
            return target instanceof Activity || target instanceof Fragment;
        }
    }

    private static Activity toActivity(Object target) {
        if (target instanceof Activity) {
            return (Activity) target;
        } else {
            return null;
        }
    }

    private static Fragment toFragment(Object target) {
        if (target instanceof Fragment) {
            return (Fragment) target;
        } else {
            return null;
        }
    }
}
