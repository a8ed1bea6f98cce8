/*
 * Renders one category tile per HomeFenLeiBean in a home_fenlei_item cell, showing a local
 * drawable and the category name, with no network loading.
 */
package com.rallalio.drugtest.ui.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallalio.drugtest.R;
import com.rallalio.drugtest.bean.HomeFenLeiBean;

public class HomeFenLeiAdapter extends BaseQuickAdapter<HomeFenLeiBean, BaseViewHolder> {

    public HomeFenLeiAdapter() {
        super(R.layout.home_fenlei_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeFenLeiBean homeFenLeiBean) {
        // The drawable is set as the view's background rather than its source, so it is stretched
        // to fill the view's bounds.
        baseViewHolder.setBackgroundResource(R.id.image, homeFenLeiBean.getDraRes());
        baseViewHolder.setText(R.id.title, homeFenLeiBean.getName());
    }
}
