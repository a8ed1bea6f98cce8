/*
 * Runs phone-code login. Both layouts are inflated once in onCreate and swapped as the content
 * view, so entered text survives switching between them. The code button asks the backend to send
 * a code. The login button checks the phone, the code and the agreement box before calling
 * phoneLogin, whose LoginObserver saves the user before this screen closes. The agreement links
 * open pages whose addresses arrive asynchronously from getAgreementInfo.
 */
package com.rallalio.drugtest.login;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.rallalio.drugtest.H5Activity;
import com.rallalio.drugtest.R;
import com.rallalio.drugtest.bean.ResultBean;
import com.rallalio.drugtest.bean.UserBean;
import com.rallalio.drugtest.databinding.FragmentPhoneLoginBinding;
import com.rallalio.drugtest.databinding.FragmentPswLoginBinding;
import com.rallalio.drugtest.net.HttpEngine;
import com.rallalio.mylibrary.bean.AgreeMentResponse;
import com.rallalio.mylibrary.net.observer.BaseObserver;
import com.rallalio.mylibrary.util.ToastUtils;

/**
 * Phone login with a code that the backend sends; the password page only switches back.
 */
public class LoginActivity extends AppCompatActivity {
    private FragmentPhoneLoginBinding phoneBinding;
    private FragmentPswLoginBinding pswBinding;
    /**
     * Both stay null until getAgreementInfo succeeds; a failed fetch leaves them null, since its
     * onFail does nothing.
     */
    private String userAgreement;
    private String privacyPolicy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        phoneBinding = FragmentPhoneLoginBinding.inflate(getLayoutInflater());
        pswBinding = FragmentPswLoginBinding.inflate(getLayoutInflater());
        setContentView(phoneBinding.getRoot());

        phoneBinding.accountLoginTv.setOnClickListener(v -> setContentView(pswBinding.getRoot()));
        pswBinding.yzmLoginTv.setOnClickListener(v -> setContentView(phoneBinding.getRoot()));
        // The agreement box is a plain view whose selected state flips on each tap; login reads
        // isSelected as the user's consent.
        phoneBinding.agreeCheck.setOnClickListener(v -> v.setSelected(!v.isSelected()));
        phoneBinding.getCodeTv.setOnClickListener(v -> sendCode());
        phoneBinding.loginTv.setOnClickListener(v -> login());
        initUserTips();
    }

    private void initUserTips() {
        SpannableString tips = new SpannableString(getString(R.string.user_tips));
        // The lambdas read the fields when tapped, not now, so they pick up the addresses once the
        // fetch below has stored them.
        link(tips, "《用户协议》", () -> H5Activity.startH5Activity(this, "用户协议", userAgreement));
        link(tips, "《隐私协议》", () -> H5Activity.startH5Activity(this, "隐私协议", privacyPolicy));
        phoneBinding.userTipsTv.setText(tips);
        phoneBinding.userTipsTv.setMovementMethod(LinkMovementMethod.getInstance());
        HttpEngine.getAgreementInfo(new BaseObserver<AgreeMentResponse>() {
            @Override
            public void onSuccess(AgreeMentResponse response) {
                userAgreement = response.getUser_agreement();
                privacyPolicy = response.getPrivacy_policy();
            }

            @Override
            public void onFail(String errorMsg) {
            }
        });
    }

    /**
     * Makes the first occurrence of title clickable, from indexOf(title) to that index plus the
     * title's length; for example, a six-character title found at index 10 spans 10 to 16.
     */
    private static void link(SpannableString text, String title, Runnable onClick) {
        int start = text.toString().indexOf(title);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                onClick.run();
            }
        }, start, start + title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void sendCode() {
        String phone = phoneBinding.phoneEdit.getText().toString().trim();
        // The phone is trimmed first, so input made only of spaces counts as empty and no request
        // is sent.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("请输入手机号");
            return;
        }
        HttpEngine.sendCode(phone, new BaseObserver<ResultBean>() {
            @Override
            public void onSuccess(ResultBean result) {
                ToastUtils.show(result.getMsg());
            }

            @Override
            public void onFail(String errorMsg) {
                ToastUtils.show(errorMsg);
            }
        });
    }

    private void login() {
        String phone = phoneBinding.phoneEdit.getText().toString().trim();
        String code = phoneBinding.codeEdit.getText().toString().trim();
        // Checks run in the order phone, code, agreement, and only the first missing item is
        // reported; the request goes out only when all three pass.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("请输入手机号");
        } else if (TextUtils.isEmpty(code)) {
            ToastUtils.show("请输入验证码");
        } else if (!phoneBinding.agreeCheck.isSelected()) {
            ToastUtils.show("请先阅读并同意用户协议和隐私协议");
        } else {
            HttpEngine.phoneLogin(phone, code, new LoginObserver(this) {
                @Override
                public void onSuccess(UserBean user) {
                    super.onSuccess(user);
                    finish();
                }
            });
        }
    }
}
