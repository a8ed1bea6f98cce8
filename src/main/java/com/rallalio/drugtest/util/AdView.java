package com.rallalio.drugtest.util;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.rallalio.drugtest.H5Activity;
import com.rallalio.drugtest.R;
import com.rallalio.drugtest.bean.AdEntity;
import com.rallalio.drugtest.net.HttpEngine;
import com.rallalio.mylibrary.net.observer.BaseObserver;

/**
 * The dialog ad: the backend's ad image over the given root, opening the ad's page on a tap, until
 * it is closed.
 */
public class AdView {

    public static void loadDialogAd(Activity activity, ViewGroup rootView) {
        HttpEngine.getDialogAd(new BaseObserver<AdEntity>() {
            @Override
            public void onSuccess(AdEntity ad) {
                // No ad, or the screen is already gone: nothing to show.
                if (TextUtils.isEmpty(ad.image) || activity.isDestroyed()) {
                    return;
                }
                View adView = LayoutInflater.from(activity).inflate(R.layout.dialog_ad, rootView, false);
                ImageView adImg = adView.findViewById(R.id.adImg);
                Glide.with(activity).load(ad.image).placeholder(R.mipmap.place_holder).into(adImg);
                adImg.setOnClickListener(view -> H5Activity.startH5Activity(activity, activity.getString(R.string.app_name), ad.url));
                adView.findViewById(R.id.adClose).setOnClickListener(view -> rootView.removeView(adView));
                rootView.addView(adView);
            }

            @Override
            public void onFail(String errorMsg) {
            }
        });
    }
}
