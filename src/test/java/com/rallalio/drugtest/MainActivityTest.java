/*
 * Tests the main screen: three bottom tabs where home is hidden and shown again rather than
 * rebuilt, and the home list with its category grid and course items. Also covers exit on a second
 * back press, the first-open consent dialog with its two links, and the ad dialog loaded from the
 * stub backend.
 */
package com.rallalio.drugtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.rallalio.drugtest.ui.dashboard.DashboardFragment;
import com.rallalio.drugtest.ui.home.HomeFragment;
import com.rallalio.drugtest.ui.notifications.NotificationsFragment;
import com.rallalio.mylibrary.util.SPUtils;

import org.junit.Test;

public class MainActivityTest extends AppTestCase {

    @Test
    public void tabsShowTheirFragmentsAndHomeKeepsItsInstance() {
        MainActivity activity = start(MainActivity.class, null);
        // The bottom menu holds exactly three items.
        assertEquals(3, ((BottomNavigationView) activity.findViewById(R.id.nav_view)).getMenu().size());
        Fragment home = tabs(activity).getPrimaryNavigationFragment();
        assertTrue(home instanceof HomeFragment);
        assertTrue(tab(activity, R.id.navigation_dashboard) instanceof DashboardFragment);
        // Switching away hides home instead of removing it; the assertSame below confirms the same
        // instance returns.
        assertTrue(home.isHidden());
        assertTrue(tab(activity, R.id.navigation_notifications) instanceof NotificationsFragment);
        assertSame(home, tab(activity, R.id.navigation_home));
        assertFalse(home.isHidden());
    }

    @Test
    public void homeShowsCategoriesAndCoursesAndOpensThem() {
        MainActivity activity = start(MainActivity.class, null);
        RecyclerView home = tabs(activity).getPrimaryNavigationFragment().requireView().findViewById(R.id.recycleView);
        // The three header views share the adapter's first position.
        waitFor(() -> home.getAdapter().getItemCount() == 1 + 4);
        // The category grid is a nested list inside the header view at position 0.
        RecyclerView categories = home.getLayoutManager().findViewByPosition(0).findViewById(R.id.recycleView);
        // Seven categories laid out in four columns.
        assertEquals(7, categories.getAdapter().getItemCount());
        assertEquals(4, ((GridLayoutManager) categories.getLayoutManager()).getSpanCount());
        // Index 6 is the seventh category, which opens the course list with its pid 198 and title.
        clickItem(categories, 6);
        Intent courseList = nextStarted(activity);
        assertEquals(CourseListActivity.class.getName(), courseList.getComponent().getClassName());
        assertEquals(198, courseList.getIntExtra("pid", 0));
        assertEquals("中药一", courseList.getStringExtra("title"));
        // Position 1 + 1 is the second course after the header; its id 3012 goes out as pid.
        clickItem(home, 1 + 1);
        TextView title = home.findViewHolderForAdapterPosition(1 + 1).itemView.findViewById(R.id.title);
        assertEquals("药品管理法解读", title.getText().toString());
        assertEquals(3012, nextStarted(activity).getIntExtra("pid", 0));
    }

    @Test
    public void backTwiceFinishes() {
        MainActivity activity = start(MainActivity.class, null);
        // The first press only shows the exit hint; a second press with no looper time in between
        // finishes.
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.exit_hint), toast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void consentDialogAgreeIsRememberedAndCancelCloses() {
        MainActivity activity = start(MainActivity.class, null);
        // The consent dialog tagged "dialog" shows on first open; agreeing dismisses it and stores
        // first-open as false.
        answer(activity.getSupportFragmentManager(), "dialog", R.id.tvAgree);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("dialog"));
        assertFalse(SPUtils.getIsFirstOpen(activity));
        // A second launch reads the stored false and shows no dialog.
        MainActivity again = start(MainActivity.class, null);
        assertNull(again.getSupportFragmentManager().findFragmentByTag("dialog"));

        // Resetting the flag brings the dialog back, and cancelling closes the activity.
        SPUtils.setIsFirstOpen(activity, true);
        MainActivity third = start(MainActivity.class, null);
        answer(third.getSupportFragmentManager(), "dialog", R.id.tvCancel);
        assertTrue(third.isFinishing());
    }

    @Test
    public void consentLinksOpenAgreementPagesOnlineOnly() {
        MainActivity activity = start(MainActivity.class, null);
        TextView content = ((androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("dialog")).requireDialog().findViewById(R.id.tvContent);
        // The consent text holds clickable spans: index 0 opens the user agreement, index 1 the
        // privacy policy.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        Intent[] page = new Intent[1];
        // Repeats the tap until a started intent carries a url.
        waitFor(() -> {
            links[1].onClick(content);
            page[0] = nextStarted(activity);
            return page[0].getStringExtra("url") != null;
        });
        assertEquals(H5Activity.class.getName(), page[0].getComponent().getClassName());
        assertEquals("隐私协议", page[0].getStringExtra("title"));
        assertEquals("http://localhost:8321/pages/privacy_policy.html", page[0].getStringExtra("url"));
        links[0].onClick(content);
        assertEquals("http://localhost:8321/pages/user_agreement.html", nextStarted(activity).getStringExtra("url"));

        // With no active network the connectivity check reports false, so the link shows a toast
        // and starts nothing.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        links[0].onClick(content);
        assertEquals("请确认网络连接", toast());
        assertNull(nextStarted(activity));
    }

    @Test
    public void dialogAdShowsClosesAndOpensItsPage() {
        MainActivity activity = start(MainActivity.class, null);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The ad view is added to the window only after the backend replies, so the test polls the
        // decor view.
        waitFor(() -> decor.findViewById(R.id.adImg) != null);
        decor.findViewById(R.id.adImg).performClick();
        Intent page = nextStarted(activity);
        assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://localhost:8321/pages/ad.html", page.getStringExtra("url"));
        // Closing the ad removes its view from the window.
        decor.findViewById(R.id.adClose).performClick();
        assertNull(decor.findViewById(R.id.adImg));
    }
}
