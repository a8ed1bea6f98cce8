/*
 * Loads membership options from the backend into a list and pays for the option marked selected
 * when the pay text is tapped. initData sets up the list, its tap listener and the pay button
 * before sending the request. A successful answer fills the adapter and selects position 0, while
 * a failure only shows the error message. The selected flag lives on each option object in the
 * adapter's data, so select and pay share that list as their only state.
 */
package com.rallalio.drugtest;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.rallalio.drugtest.adapter.VipDetailAdapter;
import com.rallalio.drugtest.databinding.ActivityVipCenterBinding;
import com.rallalio.drugtest.net.HttpEngine;
import com.rallalio.mylibrary.base.BaseActivity;
import com.rallalio.mylibrary.bean.PayConfigResponse;
import com.rallalio.mylibrary.net.observer.BaseObserver;
import com.rallalio.mylibrary.util.ToastUtils;

import java.util.List;

import billing.PayService;

/**
 * Membership options from the backend; the first starts selected, a tap selects another, and pay
 * pays for the selected one.
 */
public class VipCenterActivity extends BaseActivity<ActivityVipCenterBinding> {
    private VipDetailAdapter vipDetailAdapter;

    @Override
    protected void initData() {
        vipDetailAdapter = new VipDetailAdapter();
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleView.setAdapter(vipDetailAdapter);
        vipDetailAdapter.setOnItemClickListener((adapter, view, position) -> select(position));
        binding.payTv.setOnClickListener(view -> pay());
        HttpEngine.getPayConfig(new BaseObserver<PayConfigResponse>() {
            @Override
            public void onSuccess(PayConfigResponse response) {
                vipDetailAdapter.setList(response.getInfo());
                select(0);
            }

            @Override
            public void onFail(String errorMsg) {
                ToastUtils.show(errorMsg);
            }
        });
    }

    /**
     * Rewrites every option's flag so that only the one at position is set. A position outside the
     * list, such as 0 on an empty answer, leaves none selected. The whole list is redrawn because
     * the previous selection could be at any row.
     */
    private void select(int position) {
        List<PayConfigResponse.InfoBean> data = vipDetailAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setSelected(i == position);
        }
        vipDetailAdapter.notifyDataSetChanged();
    }

    /**
     * Pays for the first option found selected. If none is selected, for example before the
     * request has answered, the tap does nothing.
     */
    private void pay() {
        for (PayConfigResponse.InfoBean option : vipDetailAdapter.getData()) {
            if (option.isSelected()) {
                // Membership comes from the backend at the next login, not from this answer.
                ToastUtils.show(PayService.pay(this, option.getName(), option.getWechat_amount()) ? "支付成功" : "支付未完成");
                return;
            }
        }
    }
}
