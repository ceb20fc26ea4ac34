/*
 * Shows a numbered list of audio chapters and marks as playing the row whose chapter id matches
 * chapterIding. onBindViewHolder builds each title from the row index and chapter name. It
 * compares the row's chapter id, as a string, with chapterIding. On a match it loads an animated
 * drawable into mPlaying and colors the title green; other rows hide the icon and go black.
 * setPlaying replaces the id and rebinds every row. Taps go to the registered OnclickListener with
 * the row index.
 */
package com.prisavan.yxb_parent.adapter.adapter_discover;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_ShowSpaceVideo;
import com.prisavan.yxb_parent.local_utils.TvUtil;

import java.util.List;

/**
 * Chapter list of an audio space. chapterIding marks the chapter that is playing.
 */
public class RvAdapter_SpaceAudio extends RecyclerView.Adapter<RvAdapter_SpaceAudio.viewHolder> {
    public String type;
    Context context;
    OnclickListener click;
    List<Bean_ShowSpaceVideo.DataBean.SpaceVideoListBean> list;
    /**
     * Compared with getChapterId() + "", so it must hold the id in string form; null or empty
     * marks no row.
     */
    public String chapterIding;

    public RvAdapter_SpaceAudio(String type, Context context, List<Bean_ShowSpaceVideo.DataBean.SpaceVideoListBean> list, String chapterIding) {
        this.type = type;
        this.context = context;
        this.list = list;
        this.chapterIding = chapterIding;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_space_audio, viewGroup, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, final int i) {
        // The number comes from the position, not the data: index 0 reads "第1讲   " before the
        // chapter name, index 4 reads "第5讲   ".
        viewHolder.mName.setText("第" + (i + 1) + "讲   " + TvUtil.toIsEmpty(list.get(i).getChapterName()));
        viewHolder.mTime.setText(TvUtil.toIsEmpty(list.get(i).getResourceTime()));
        // The empty check runs first, so a null chapterIding never reaches equals. Appending ""
        // turns the id into a string, so an id of 12 matches "12" but not "012".
        if (!TextUtils.isEmpty(chapterIding) && chapterIding.equals(list.get(i).getChapterId() + "")) {
            // DiskCacheStrategy.RESOURCE makes Glide keep the final decoded resource in its disk
            // cache, not the source data.
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            Glide.with(context).load(R.drawable.gif).apply(options).into(viewHolder.mPlaying);
            viewHolder.mPlaying.setVisibility(View.VISIBLE);
            viewHolder.mName.setTextColor(context.getResources().getColor(R.color.c_green));
        } else {
            // Both branches set visibility and color because holders are recycled; without the
            // reset, a reused holder would keep the marker from an earlier row.
            viewHolder.mPlaying.setVisibility(View.GONE);
            viewHolder.mName.setTextColor(context.getResources().getColor(R.color.c_black));
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the index captured at bind time; the receiver maps it back to its own copy
                // of the list.
                click.itemclick(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Moves the playing marker and rebinds every row.
     */
    public void setPlaying(String chapterIding) {
        this.chapterIding = chapterIding;
        // A full rebind is needed because the old marked row and the new one both change, and the
        // adapter does not record which row held the old id.
        notifyDataSetChanged();
    }

    public void setOnclickListener(OnclickListener click) {
        this.click = click;
    }

    public interface OnclickListener {
        void itemclick(int position);
    }

    static class viewHolder extends RecyclerView.ViewHolder {
        TextView mName;
        TextView mTime;
        ImageView mPlaying;

        viewHolder(@NonNull View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.name_item_space_audio);
            mTime = itemView.findViewById(R.id.time_item_space_audio);
            mPlaying = itemView.findViewById(R.id.playing_item_space_audio);
        }
    }
}
