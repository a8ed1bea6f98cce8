/*
 * Renders each video item in a play row with a title, a thumbnail, a VIP badge and a playing
 * indicator. Rows are recycled, so every bind sets both visibility states afresh. That is why each
 * branch below sets both views.
 */
package com.rallalio.drugtest.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallalio.drugtest.R;
import com.rallalio.drugtest.bean.HomeCourseBean;

public class PlayListAdapter extends BaseQuickAdapter<HomeCourseBean.InfoBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    public PlayListAdapter() {
        super(R.layout.play_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeCourseBean.InfoBean.DataBean dataBean) {
        baseViewHolder.setText(R.id.tvTitle,dataBean.getTitle());
        ImageView courseIcon = baseViewHolder.getView(R.id.courseIcon);
        ImageView playImg = baseViewHolder.findView(R.id.playImg);
        ImageView vipIcon = baseViewHolder.findView(R.id.vipIcon);
        Glide.with(getContext())
                .load(dataBean.getThumb_url())
                .placeholder(R.mipmap.place_holder)
                .into(courseIcon);
        // The item at position 0 hides the VIP badge, and every later position shows it. The
        // position is taken from the adapter's data list, not from the row.
        if(this.getItemPosition(dataBean) < 1){
            vipIcon.setVisibility(View.GONE);
        }else{
            vipIcon.setVisibility(View.VISIBLE);
        }
        Glide.with(getContext())
                .load(R.drawable.playing)
                .into(playImg);

        // A playing item hides the play button and shows the playing image. Any other item does
        // the reverse.
        if(dataBean.isPlaying()){
            baseViewHolder.setGone(R.id.playButton,true);
            playImg.setVisibility(View.VISIBLE);
        }else{
            baseViewHolder.setGone(R.id.playButton,false);
            playImg.setVisibility(View.GONE);
        }

    }
}
