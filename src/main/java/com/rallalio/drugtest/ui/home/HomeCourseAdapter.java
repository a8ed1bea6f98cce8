/*
 * Binds each course from a CourseBean response into a home_course_item cell, showing its name and
 * a Glide-loaded thumbnail that displays place_holder until the image arrives.
 */
package com.rallalio.drugtest.ui.home;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallalio.drugtest.R;
import com.rallalio.drugtest.bean.CourseBean;

public class HomeCourseAdapter extends BaseQuickAdapter<CourseBean.DataBean, BaseViewHolder> {
    public HomeCourseAdapter() {
        super(R.layout.home_course_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CourseBean.DataBean homeCourseBean) {
        baseViewHolder.setText(R.id.title, homeCourseBean.getName());
        ImageView imageView = baseViewHolder.getView(R.id.image);
        // Calling into on a recycled ImageView cancels any earlier load on that view, so a cell
        // does not keep a previous item's image.
        Glide.with(getContext()).load(homeCourseBean.getThumb_url())
                .placeholder(R.mipmap.place_holder)
                .into(imageView);
    }
}
