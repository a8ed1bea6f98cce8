/*
 * Binds each course item to a home_course_item row. The name goes into the title view, and Glide
 * loads the thumbnail URL into the image view, showing a placeholder until the image arrives.
 * LoadMoreModule lets the list page in more items.
 */
package com.rallalio.drugtest.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallalio.drugtest.R;
import com.rallalio.drugtest.bean.CourseBean;

public class CourseListAdapter extends BaseQuickAdapter<CourseBean.DataBean, BaseViewHolder>implements LoadMoreModule {
    public CourseListAdapter() {
        super(R.layout.home_course_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CourseBean.DataBean dataBean) {
        baseViewHolder.setText(R.id.title,dataBean.getName());
        ImageView courseIcon = baseViewHolder.getView(R.id.image);
        Glide.with(getContext())
                .load(dataBean.getThumb_url())
                .placeholder(R.mipmap.place_holder)
                .into(courseIcon);
    }
}
