/*
 * Base for Robolectric tests: before each test it makes sure one shared stub backend listens on
 * the port named by the app's base_url, then offers helpers that open activities and tap lists,
 * tabs and dialogs. The main looper runs posted work only when idled here, so each tapping helper
 * ends with idle() to let click effects, dialogs and layout happen before the caller asserts.
 * waitFor polls with real sleeps so replies handled on other threads can land. Tests that stop the
 * backend set the field to null, and the next startBackend then makes a new one.
 */
package com.rallalio.drugtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.rallalio.drugtest.login.LoginActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.StubBackend;

/**
 * Runs each test against the stub backend at the app's base_url, on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    /**
     * Static so one server outlives the per-test instances that JUnit creates.
     */
    protected static StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        // Started only when absent, so an already running server is reused rather than bound twice
        // on the same port.
        if (backend == null) {
            // The port comes from the app's own base_url string, so the app's requests reach this
            // stub without any test setting.
            backend = new StubBackend(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort());
            backend.start();
        }
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    protected static void waitFor(BooleanSupplier condition) {
        // Deadline is ten seconds on the monotonic clock; on expiry fail() throws and ends the
        // test.
        long end = System.nanoTime() + Duration.ofSeconds(10).toNanos();
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) {
                fail("timed out");
            }
            // Each round advances 20 ms of main-looper time, then sleeps 5 ms of real time so
            // background work can post its result.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    protected static void idle() {
        // Runs every main-looper task due within the next 600 ms, which covers short delayed posts
        // after a click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible; a null intent is
        // allowed.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Scrolls the item into view and taps it. */
    protected static void clickItem(RecyclerView list, int position) {
        // An off-screen position has no view holder, so the list scrolls and lays out first;
        // otherwise the lookup below returns null.
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        idle();
    }

    /** The fragment manager of MainActivity's tabs. */
    protected static FragmentManager tabs(MainActivity activity) {
        // Tab fragments are children of the fragment in the nav host container, not of the
        // activity's own manager.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main).getChildFragmentManager();
    }

    /** Selects a bottom tab and returns the fragment it shows. */
    protected static Fragment tab(MainActivity activity, int itemId) {
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(itemId);
        idle();
        // The primary navigation fragment is the one shown for the tab just selected.
        return tabs(activity).getPrimaryNavigationFragment();
    }

    /** Taps a button of the dialog fragment shown under this tag. */
    protected static void answer(FragmentManager manager, String tag, int buttonId) {
        ((DialogFragment) manager.findFragmentByTag(tag)).requireDialog().findViewById(buttonId).performClick();
        // Idles so the dialog's dismissal and the button's effect finish before the caller
        // asserts.
        idle();
    }

    /** Back asks to confirm leaving the lesson: cancel stays, confirm closes. */
    protected static void assertBackConfirmsExit(AppCompatActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        // First back press only opens the confirm dialog tagged "aa"; cancel must leave the
        // activity running.
        activity.onBackPressed();
        idle();
        TextView content = ((DialogFragment) manager.findFragmentByTag("aa")).requireDialog().findViewById(R.id.tvContent);
        assertEquals("正在学习,是否确认退出?", content.getText().toString());
        answer(manager, "aa", R.id.tvCancel);
        assertFalse(activity.isFinishing());
        // Second press reopens the dialog, and confirming is what finishes the activity.
        activity.onBackPressed();
        idle();
        answer(manager, "aa", R.id.tvSure);
        assertTrue(activity.isFinishing());
    }

    /** Logs in on LoginActivity with the code that the backend sent to this phone, or a wrong one. */
    protected static LoginActivity phoneLogin(String phone, boolean rightCode) {
        LoginActivity login = start(LoginActivity.class, null);
        ((EditText) login.findViewById(R.id.phoneEdit)).setText(phone);
        click(login, R.id.getCodeTv);
        // The code exists only after the backend handles the request on its own thread, so the
        // helper polls for it.
        waitFor(() -> backend.sentCode(phone) != null);
        ((EditText) login.findViewById(R.id.codeEdit)).setText(rightCode ? backend.sentCode(phone) : "x");
        // The agreement box is ticked before the login tap.
        click(login, R.id.agreeCheck);
        click(login, R.id.loginTv);
        return login;
    }

    protected static String toast() {
        // Text of the most recent toast, or null if none has been shown.
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Intent nextStarted(Activity activity) {
        // Each call consumes one started intent and returns null once none are left.
        return shadowOf(activity).getNextStartedActivity();
    }
}
