/*
 * Drives WebLauncher against Robolectric activities and reads back, through ShadowActivity, the
 * intents they were asked to start. showWeb takes an Activity or a Fragment as its host. open,
 * replace, finish and cancel take a WebOptions that carries the activity, url, title, back url and
 * request code. A started page is a VIEW intent whose data is the url, and it also carries url,
 * title and back url as extras under WebParamKeys. A request with no url, no options or an
 * unusable host starts nothing and finishes nothing.
 */
package com.didi.payment.base.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class WebLauncherTest {

    /**
     * A field initializer runs for each test instance, so every test gets a fresh, set-up activity
     * that has started nothing and is not finishing.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Fills every WebOptions field, so a test only varies the url and request code, or swaps the
     * activity afterwards.
     */
    private WebOptions options(String url, int requestCode) {
        WebOptions options = new WebOptions();
        options.activity = activity;
        options.url = url;
        options.title = "Pay";
        options.backUrl = "https://pay.example/back";
        options.requestCode = requestCode;
        return options;
    }

    @Test
    public void showWebStartsThePageWithItsUrlAndTitle() {
        WebLauncher.showWeb(activity, "https://pay.example/card", "Card");
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_VIEW, started.intent.getAction());
        assertEquals("https://pay.example/card", started.intent.getDataString());
        assertEquals("https://pay.example/card", started.intent.getStringExtra(WebParamKeys.URL));
        assertEquals("Card", started.intent.getStringExtra(WebParamKeys.TITLE));
        // showWeb leaves the calling activity open, unlike replace.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void showWebFromAFragmentStartsFromItsActivity() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new Fragment();
        host.getSupportFragmentManager().beginTransaction().add(fragment, "web").commitNow();
        // With a Fragment host, the intent is started on the fragment's FragmentActivity, so that
        // is the shadow to read.
        WebLauncher.showWeb(fragment, "https://pay.example/card", "Card");
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals("https://pay.example/card", started.getStringExtra(WebParamKeys.URL));
    }

    @Test
    public void openStartsForAResultOnlyWithARequestCode() {
        // A request code of 7 is passed through to the start for a result, along with the back url
        // as an extra.
        WebLauncher.open(options("https://pay.example/a", 7));
        ShadowActivity.IntentForResult forResult = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(7, forResult.requestCode);
        assertEquals("https://pay.example/back", forResult.intent.getStringExtra(WebParamKeys.BACK_URL));
        // A request code of -1 shows up as request code -1, which is a plain start with no result
        // expected.
        WebLauncher.open(options("https://pay.example/b", -1));
        ShadowActivity.IntentForResult plain = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(-1, plain.requestCode);
        assertEquals("https://pay.example/b", plain.intent.getDataString());
    }

    @Test
    public void replaceStartsThePageAndFinishes() {
        // replace starts the new page first and then finishes the caller.
        WebLauncher.replace(options("https://pay.example/a", -1));
        assertEquals("https://pay.example/a", shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void finishAndCancelCloseWithoutStarting() {
        // finish and cancel both close their own activity. The nulls checked further down show
        // that neither of them starts a page.
        WebLauncher.finish(options("https://pay.example/a", -1));
        assertTrue(activity.isFinishing());
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        WebOptions cancel = options("https://pay.example/a", -1);
        cancel.activity = other;
        WebLauncher.cancel(cancel);
        assertTrue(other.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(shadowOf(other).getNextStartedActivity());
    }

    @Test
    public void requestsWithoutUrlOrHostAreDropped() {
        // These cases are dropped in turn: an empty url, a null activity, null options, a null
        // url, and a host that is neither an Activity nor a Fragment.
        WebLauncher.open(options("", 1));
        WebOptions noHost = options("https://pay.example/a", 1);
        noHost.activity = null;
        WebLauncher.replace(noHost);
        WebLauncher.open(null);
        WebLauncher.showWeb(activity, null, "Card");
        WebLauncher.showWeb("not a host", "https://pay.example/a", "Card");
        // After all of those calls, nothing was started and the activity was not finished.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
