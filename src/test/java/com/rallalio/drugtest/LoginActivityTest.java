/*
 * Covers login: a phone login with the code the stub backend sent closes the screen and stores a
 * non-VIP session. A wrong code keeps the screen open with the backend's message, an empty phone
 * number sends no request, and the password page replaces the phone field. The WX entry activity
 * logs in only when its response is OK.
 */
package com.rallalio.drugtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.rallalio.drugtest.login.LoginActivity;
import com.rallalio.drugtest.wxapi.WXEntryActivity;
import com.rallalio.mylibrary.util.SPUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;

public class LoginActivityTest extends AppTestCase {

    @Test
    public void sentCodeLogsInAndCloses() {
        LoginActivity login = phoneLogin("13800000001", true);
        waitFor(login::isFinishing);
        assertTrue(SPUtils.isLogin(login));
        assertFalse(SPUtils.isVip(login));
    }

    @Test
    public void wrongCodeShowsTheBackendsMessage() {
        LoginActivity login = phoneLogin("13800000002", false);
        // The backend's message comes back asynchronously, so the test polls the latest toast.
        waitFor(() -> "验证码错误".equals(toast()));
        assertFalse(SPUtils.isLogin(login));
        assertFalse(login.isFinishing());
    }

    @Test
    public void emptyPhoneSendsNothing() {
        LoginActivity login = start(LoginActivity.class, null);
        click(login, R.id.getCodeTv);
        click(login, R.id.loginTv);
        idle();
        assertEquals("请输入手机号", toast());
        // The backend recorded no code, so no request went out for the empty number.
        assertNull(backend.sentCode(""));
        assertFalse(login.isFinishing());
    }

    @Test
    public void passwordPageOpensAndSwitchesBack() {
        LoginActivity login = start(LoginActivity.class, null);
        click(login, R.id.accountLoginTv);
        // The phone field is gone while the password page is shown, so the lookup returns null.
        assertNull(login.findViewById(R.id.phoneEdit));
        click(login, R.id.yzmLoginTv);
        assertNotNull(login.findViewById(R.id.phoneEdit));
    }

    @Test
    public void wechatAnswerLogsInOnlyWhenGranted() {
        WXEntryActivity denied = start(WXEntryActivity.class, null);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // A cancelled response finishes the entry activity without saving a session.
        denied.onResp(resp);
        assertTrue(denied.isFinishing());
        assertFalse(SPUtils.isLogin(denied));

        WXEntryActivity granted = start(WXEntryActivity.class, null);
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        // An OK response with a code leads to an asynchronous login, so the test waits for the
        // finish before checking the session.
        resp.code = "wechat-code";
        granted.onResp(resp);
        waitFor(granted::isFinishing);
        assertTrue(SPUtils.isLogin(granted));
    }
}
