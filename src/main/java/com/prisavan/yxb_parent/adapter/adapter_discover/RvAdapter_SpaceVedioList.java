/*
 * Shows a strip of video chapters, each with a Glide-loaded thumbnail, a numbered title and a
 * duration. The title at mPosition is green and the rest are black. A tap reports the row index
 * through OnclickListener, and setData moves the green mark and rebinds all rows. The list is held
 * by reference, so changes made to it elsewhere appear only after a notify call.
 */
package com.prisavan.yxb_parent.adapter.adapter_discover;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_ShowSpaceVideo;
import com.prisavan.yxb_parent.local_utils.TvUtil;

import java.util.List;

/**
 * Horizontal strip of a space's videos; the one at mPosition is the one playing.
 */
public class RvAdapter_SpaceVedioList extends RecyclerView.Adapter<RvAdapter_SpaceVedioList.viewHolder> {
    Context context;
    OnclickListener click;
    List<Bean_ShowSpaceVideo.DataBean.SpaceVideoListBean> list;
    /**
     * Index of the green row; any value outside 0 to size-1 marks no row.
     */
    int mPosition;

    public RvAdapter_SpaceVedioList(Context context, List<Bean_ShowSpaceVideo.DataBean.SpaceVideoListBean> list, int position) {
        this.context = context;
        this.list = list;
        this.mPosition = position;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_space_vedio_list, viewGroup, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, final int i) {
        // Glide's into replaces any earlier request on the same ImageView, so a recycled holder
        // loads only its current row's thumbnail.
        Glide.with(context).load(list.get(i).getImageBack()).into(viewHolder.mIv);
        // Only one space follows 讲 here: row 2 reads "第3讲 " followed by the chapter name.
        viewHolder.mName.setText("第" + (i + 1) + "讲 " + TvUtil.toIsEmpty(list.get(i).getChapterName()));
        viewHolder.mTime.setText(TvUtil.toIsEmpty(list.get(i).getResourceTime()));
        // Both branches set the color so a recycled holder does not keep green from a row it
        // showed before.
        if (i == mPosition) {
            viewHolder.mName.setTextColor(context.getResources().getColor(R.color.c_green));
        } else {
            viewHolder.mName.setTextColor(context.getResources().getColor(R.color.c_black));
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the index captured at bind time; set click first, since it is called
                // with no null check.
                click.itemclick(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setData(int i) {
        this.mPosition = i;
        // A full rebind repaints the old green row black and the new one green in one pass.
        notifyDataSetChanged();
    }

    public void setOnclickListener(OnclickListener click) {
        this.click = click;
    }

    public interface OnclickListener {
        void itemclick(int position);
    }

    static class viewHolder extends RecyclerView.ViewHolder {
        ImageView mIv;
        TextView mName;
        TextView mTime;

        viewHolder(View itemView) {
            super(itemView);
            mIv = itemView.findViewById(R.id.iv_item_space_vedio_list);
            mName = itemView.findViewById(R.id.name_item_space_vedio_list);
            mTime = itemView.findViewById(R.id.time_item_space_vedio_list);
        }
    }
}
