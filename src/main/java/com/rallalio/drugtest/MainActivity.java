/*
 * Hosts the bottom-navigation screens and, on first launch, a consent dialog. onCreate inflates
 * the layout and registers MyKeepStateNavigator before setting the graph. It then links the bottom
 * bar, requests the agreement URLs, shows the dialog if the first-open flag is set, and loads an
 * ad into the decor view. The dialog's two links open those URLs in H5Activity. Agreeing clears
 * the first-open flag, and declining finishes the activity. Back must be pressed twice within two
 * seconds to exit, and activity results are also forwarded to QqUtils.
 */
package com.rallalio.drugtest;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.rallalio.drugtest.databinding.ActivityMainBinding;
import com.rallalio.drugtest.dialog.UserAgreementDialog;
import com.rallalio.drugtest.net.HttpEngine;
import com.rallalio.drugtest.util.AdView;
import com.rallalio.drugtest.util.MyKeepStateNavigator;
import com.rallalio.drugtest.util.QqUtils;
import com.rallalio.mylibrary.bean.AgreeMentResponse;
import com.rallalio.mylibrary.net.observer.BaseObserver;
import com.rallalio.mylibrary.net.util.NetWorkUtil;
import com.rallalio.mylibrary.util.SPUtils;
import com.rallalio.mylibrary.util.ToastUtils;

public class MainActivity extends AppCompatActivity {
    private ActivityMainBinding binding;
    /**
     * Time in milliseconds of the last back press that showed the exit hint. 0 means no press yet.
     */
    private long firstTime = 0;
    private UserAgreementDialog userAgreementDialog;
    /**
     * Both URLs are filled only by getAgreementInfo's success callback and read when a link in the
     * dialog is tapped.
     */
    private String privacyPolicy;
    private String userAgreement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        BottomNavigationView navView = findViewById(R.id.nav_view);
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_home, R.id.navigation_dashboard, R.id.navigation_notifications)
                .build();
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_main);
        // The cast requires the container to hold a NavHostFragment. Its child fragment manager
        // and the container id go to MyKeepStateNavigator.
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        MyKeepStateNavigator myKeepStateNavigator = new MyKeepStateNavigator(this, navHostFragment.getChildFragmentManager(), R.id.nav_host_fragment_activity_main);
        navController.getNavigatorProvider().addNavigator(myKeepStateNavigator);
        // The navigator is added before setGraph because inflating the graph looks up a navigator
        // for each destination type. Destinations that use this navigator would fail to resolve if
        // the order were reversed.
        navController.setGraph(R.navigation.mobile_navigation);
        NavigationUI.setupWithNavController(navView, navController);
        // userAgreement and privacyPolicy stay null until this request succeeds. On failure they
        // are never assigned.
        getAgreementInfo();
        if (SPUtils.getIsFirstOpen(this)) {
            showDialog();
        }
        loadAd();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the default handling, every result is also passed to the QqUtils singleton.
        QqUtils.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    private void loadAd() {
        // The window's decor view is handed to AdView as the container, rather than the content
        // layout.
        ViewGroup rootView = (ViewGroup) getWindow().getDecorView();
        AdView.loadDialogAd(this, rootView);
    }

    private void showDialog() {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append("　本产品尊重并保护所有使用本产品的用户的个人信息及个人隐私。\n");
        sb.append("　我们承诺：");
        sb.append("我们回严格按照《网络安全法》，《信息网络传播保护条例》等保护您的个人信息。在未征得您事先许可的情况下，本产品不会将这些信息对外透漏或向第三方提供。\n");
        sb.append("为保障我们的APP正常功能使用，我们将会申请：存储权限，摄像头权限，相册权限。\n");
        sb.append("　在使用本产品之前，请您阅读本产品的");
        // Lengths taken just before and after the append bound the link text. If the text before
        // is N characters long, the six-character title spans N to N+6.
        int start = sb.length();
        sb.append("《用户协议》");
        int end = sb.length();
        sb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (!NetWorkUtil.currentNetConn(MainActivity.this)) {
                    ToastUtils.show("请确认网络连接");
                    return;
                }
                H5Activity.startH5Activity(MainActivity.this, "用户协议", userAgreement);
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended right after the range, such as the
        // following "和", from being clicked or coloured too.
        sb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.app_color)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        sb.append("和");
        int start2 = sb.length();
        sb.append("《隐私协议》");
        int end2 = sb.length();
        sb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Without a connection, the link shows a toast and opens nothing.
                if (!NetWorkUtil.currentNetConn(MainActivity.this)) {
                    ToastUtils.show("请确认网络连接");
                    return;
                }
                H5Activity.startH5Activity(MainActivity.this, "隐私协议", privacyPolicy);

            }
        }, start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.app_color)), start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.append("，点击“同意”表示您已同意我们按照本协议来收集，存储，使用，共享和保护您的个人信息。");

        // Declining finishes the activity. The flag is only saved on agreement, so a declined
        // dialog appears again on the next launch.
        userAgreementDialog = new UserAgreementDialog(sb, new UserAgreementDialog.OnClickListener() {
            @Override
            public void cancelClick() {
                finish();
            }

            @Override
            public void sureClick() {
                SPUtils.setIsFirstOpen(MainActivity.this, false);
            }
        });
        // commitAllowingStateLoss avoids an exception if the state has already been saved, at the
        // cost that the dialog may not be restored after recreation.
        getSupportFragmentManager().beginTransaction()
                .add(userAgreementDialog, "dialog")
                .commitAllowingStateLoss();

    }

    private void getAgreementInfo() {
        HttpEngine.getAgreementInfo(new BaseObserver<AgreeMentResponse>() {
            @Override
            public void onSuccess(AgreeMentResponse response) {
                privacyPolicy = response.getPrivacy_policy();
                userAgreement = response.getUser_agreement();
            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Example: with firstTime 0, a press at 10000 gives a gap above 2000, so it shows the hint
        // and stores 10000. A press at 11500 (gap 1500) finishes. A press at 12500 instead (gap
        // 2500) shows the hint again. A gap of exactly 2000 also finishes.
        long secondTime = System.currentTimeMillis();
        if (secondTime - firstTime > 2000) {
            Toast.makeText(this, getString(R.string.exit_hint), Toast.LENGTH_SHORT).show();
            firstTime = secondTime;
        } else {
            finish();
        }
    }
}
