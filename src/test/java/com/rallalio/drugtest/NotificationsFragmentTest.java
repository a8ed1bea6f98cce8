/*
 * Tests the mine tab: the logged-out and logged-in states, the VIP row, the agreement rows with
 * the version text, and logout and account cancellation behind a confirm dialog. openMineTab
 * starts MainActivity, selects the tab and stores the activity and the tab's root view in fields
 * that text and tap read, so it runs before them in each test.
 */
package com.rallalio.drugtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.liys.dialoglib.LDialog;
import com.rallalio.mylibrary.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class NotificationsFragmentTest extends AppTestCase {

    private MainActivity activity;
    private View mine;

    private void openMineTab() {
        activity = start(MainActivity.class, null);
        mine = tab(activity, R.id.navigation_notifications).requireView();
    }

    private String text(int id) {
        return ((TextView) mine.findViewById(id)).getText().toString();
    }

    private void tap(int id) {
        mine.findViewById(id).performClick();
        idle();
    }

    @Test
    public void loggedOutOffersLoginAndShowsTheUserAfterPhoneLogin() {
        // The controller is kept so the activity can be paused and resumed after logging in on
        // another screen.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        mine = tab(activity, R.id.navigation_notifications).requireView();
        assertEquals("点击登录", text(R.id.tvLoginState));
        assertEquals(View.GONE, mine.findViewById(R.id.loginOutLayout).getVisibility());
        tap(R.id.loginLayout);
        // Tapping the login row while logged out shows the login sheet.
        assertTrue(ShadowDialog.getLatestDialog() instanceof LDialog);

        // The method reference runs phoneLogin once, then polls that login screen until it
        // finishes.
        waitFor(phoneLogin("13800000003", true)::isFinishing);
        // Pausing and resuming is what makes the tab show the new session.
        controller.pause().resume();
        // The backend's user name for this phone carries its last four digits.
        assertEquals("用户0003", text(R.id.tvLoginState));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.loginOutLayout).getVisibility());
    }

    @Test
    public void vipRowOpensVipCenterWhenLoggedIn() {
        // Stores a session directly, without the backend, so the VIP row sees a login.
        SPUtils.saveLogin(org.robolectric.RuntimeEnvironment.getApplication(), "token", "user", false, null);
        openMineTab();
        tap(R.id.vipLayout);
        assertEquals(VipCenterActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void agreementRowsOpenTheirPagesAndVersionShows() {
        openMineTab();
        assertEquals("24.06.18", text(R.id.tvVersion));
        Intent[] page = new Intent[1];
        // Repeats the tap until a started intent carries a url.
        waitFor(() -> {
            tap(R.id.userAgreementLayout);
            page[0] = nextStarted(activity);
            return page[0].getStringExtra("url") != null;
        });
        assertEquals("用户协议", page[0].getStringExtra("title"));
        assertEquals("http://localhost:8321/pages/user_agreement.html", page[0].getStringExtra("url"));
        tap(R.id.privacyLayout);
        page[0] = nextStarted(activity);
        assertEquals("隐私协议", page[0].getStringExtra("title"));
        assertEquals("http://localhost:8321/pages/privacy_policy.html", page[0].getStringExtra("url"));
    }

    @Test
    public void logoutAndAccountCancellationAfterConfirm() {
        waitFor(phoneLogin("13800000004", true)::isFinishing);
        openMineTab();
        tap(R.id.loginOutLayout);
        // The logout confirm dialog lives in the tabs' fragment manager under tag "aa".
        answer(tabs(activity), "aa", R.id.tvSure);
        assertFalse(SPUtils.isLogin(activity));
        // The cancellation row is hidden once logged out.
        assertEquals(View.GONE, mine.findViewById(R.id.zhuXiaoLayout).getVisibility());

        waitFor(phoneLogin("13800000005", true)::isFinishing);
        openMineTab();
        tap(R.id.zhuXiaoLayout);
        answer(tabs(activity), "aa", R.id.tvSure);
        // Cancellation waits on the backend, so the test polls for its toast before checking that
        // the session is gone.
        waitFor(() -> "账号已注销".equals(toast()));
        assertFalse(SPUtils.isLogin(activity));
    }
}
