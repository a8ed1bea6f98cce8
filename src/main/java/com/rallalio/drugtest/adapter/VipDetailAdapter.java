/*
 * Lists VIP plans, each with a name and a price per payment channel. The WeChat or Alipay price is
 * hidden when the caller has turned that channel off through the setters. Both flags start true
 * and are shared by every row. convert reads them only when a row is bound, so rows already on
 * screen change only after the list is refreshed.
 */
package com.rallalio.drugtest.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallalio.drugtest.R;
import com.rallalio.mylibrary.bean.PayConfigResponse;

public class VipDetailAdapter extends BaseQuickAdapter<PayConfigResponse.InfoBean, BaseViewHolder> {

    private boolean hasAli = true;
    private boolean hasWx = true;

    public VipDetailAdapter() {
        super(R.layout.vip_item);
    }

    public boolean isHasAli() {
        return hasAli;
    }

    public void setHasAli(boolean hasAli) {
        this.hasAli = hasAli;
    }

    public boolean isHasWx() {
        return hasWx;
    }

    public void setHasWx(boolean hasWx) {
        this.hasWx = hasWx;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PayConfigResponse.InfoBean infoBean) {
        if(hasWx)
            baseViewHolder.setGone(R.id.tvWechatAmount,false);
        else
            baseViewHolder.setGone(R.id.tvWechatAmount,true);

        if(hasAli)
            baseViewHolder.setGone(R.id.tvAliAmount,false);
        else
            baseViewHolder.setGone(R.id.tvAliAmount,true);

        baseViewHolder.setText(R.id.tvVipLevel,infoBean.getName());
        baseViewHolder.setText(R.id.tvWechatAmount,infoBean.getWechat_amount());
        baseViewHolder.setText(R.id.tvAliAmount,infoBean.getAlipay_amount());
        // The selected plan gets one background and every other plan gets the other. Setting it on
        // each bind keeps a recycled row from showing another plan's selection.
        if(infoBean.isSelected())
            baseViewHolder.setBackgroundResource(R.id.itemLayout,R.drawable.bg_232df_corners);
        else
            baseViewHolder.setBackgroundResource(R.id.itemLayout,R.drawable.bg_f3f3f3_5corners);

        // setVisible hides imgVip but keeps its space in the layout, unlike the setGone calls
        // above.
        if(infoBean.isShow()){
            baseViewHolder.setVisible(R.id.imgVip,true);
        }else{
            baseViewHolder.setVisible(R.id.imgVip,false);
        }



    }
}
