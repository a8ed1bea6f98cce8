/*
 * Binds each saved course entry into a collect_item cell, showing its title and a Glide-loaded
 * thumbnail, and registers a delete icon as a clickable child so the host fragment can react to
 * it.
 */
package com.rallalio.drugtest.ui.dashboard;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallalio.drugtest.R;
import com.rallalio.drugtest.bean.HomeCourseBean;

public class CollectAdapter extends BaseQuickAdapter<HomeCourseBean.InfoBean.DataBean, BaseViewHolder> {
    public CollectAdapter() {
        super(R.layout.collect_item);
        // Registering deleteImg sends its taps to the fragment's child-click listener, separate
        // from the whole-cell click.
        addChildClickViewIds(R.id.deleteImg);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeCourseBean.InfoBean.DataBean dataBean) {
        baseViewHolder.setText(R.id.title, dataBean.getTitle());
        ImageView imageView = baseViewHolder.getView(R.id.image);
        Glide.with(getContext()).load(dataBean.getThumb_url())
                .placeholder(R.mipmap.place_holder)
                .into(imageView);
    }
}
