/*
 * Turns a WebRequest into Android navigation through one shared Navigator. getNavigator always
 * returns the same WebNavigator. That navigator works out the host activity from the request, then
 * acts by request type: it starts a page, starts one and then closes the host, or only closes the
 * host. The request's url, title, cancel and back urls and post data all travel as intent extras
 * for the opened page to read.
 */
package com.didi.payment.base.navigator;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.didi.payment.base.web.WebParamKeys;
import com.didi.payment.base.web.WebRequest;

public class NavigatorProvider {

    public interface Navigator {
        void navigate(WebRequest request);
    }

    private static final Navigator navigator = new WebNavigator();

    public static Navigator getNavigator() {
        return navigator;
    }

    /**
     * Opens pages as ACTION_VIEW intents from the request's activity, else its fragment, for a result
     * when requestCode >= 0; FINISH and BACK close the activity.
     */
    private static class WebNavigator implements Navigator {

        @Override
        public void navigate(WebRequest request) {
            // This is the activity to close: the request's own, else the fragment's host. It is
            // null when neither is set, and getActivity also returns null for a detached fragment,
            // which is why finish checks for null.
            Activity activity = request.activity != null ? request.activity
                    : request.fragment != null ? request.fragment.getActivity() : null;
            // A type not listed here falls through and nothing happens.
            switch (request.type) {
                case WebRequest.TYPE_SHOW:
                case WebRequest.TYPE_OPEN:
                    start(request);
                    break;
                // The new page is started before the host finishes, while the host still exists to
                // launch it, so the current page is swapped for the new one.
                case WebRequest.TYPE_REPLACE:
                    start(request);
                    finish(activity);
                    break;
                case WebRequest.TYPE_FINISH:
                case WebRequest.TYPE_BACK:
                    finish(activity);
                    break;
            }
        }

        private void start(WebRequest request) {
            // The url is both the intent's data and an extra.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(request.url));
            intent.putExtra(WebParamKeys.URL, request.url);
            intent.putExtra(WebParamKeys.TITLE, request.title);
            intent.putExtra(WebParamKeys.CANCEL_URL, request.cancelUrl);
            intent.putExtra(WebParamKeys.BACK_URL, request.backUrl);
            intent.putExtra(WebParamKeys.POST_DATA, request.postData);
            // When both are set the activity wins over the fragment, and with neither set nothing
            // is started.
            if (request.activity != null) {
                // A negative code means no result is wanted. For example, -1 starts plainly, while
                // 0 waits for a result.
                if (request.requestCode >= 0) {
                    request.activity.startActivityForResult(intent, request.requestCode);
                } else {
                    request.activity.startActivity(intent);
                }
            } else if (request.fragment != null) {
                // Starting from the fragment sends the result to the fragment's onActivityResult,
                // not the activity's.
                if (request.requestCode >= 0) {
                    request.fragment.startActivityForResult(intent, request.requestCode);
                } else {
                    request.fragment.startActivity(intent);
                }
            }
        }

        private void finish(Activity activity) {
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
