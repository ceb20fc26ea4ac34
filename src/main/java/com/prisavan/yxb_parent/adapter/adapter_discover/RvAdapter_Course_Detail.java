/*
 * Adapter that lists the chapters of a course, numbering each row from 1 and showing its name and
 * duration. The row whose index equals page is highlighted with an animated image and a green
 * name, while the others show the start label and a black name. setPage moves the highlight and
 * redraws every row. A row click passes the row index to a per-instance listener that must be set
 * first.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_ShowVideoList;
import com.prisavan.yxb_parent.local_utils.TvUtil;

import java.util.ArrayList;

public class RvAdapter_Course_Detail extends RecyclerView.Adapter<RvAdapter_Course_Detail.viewHolder> {
    Context context;
    ArrayList<Bean_ShowVideoList.DataBean.KnowledgeChapterBean> list;
    /**
     * Index of the highlighted row; a negative value or an index outside the list highlights no
     * row.
     */
    int page;

    public RvAdapter_Course_Detail(Context context, ArrayList<Bean_ShowVideoList.DataBean.KnowledgeChapterBean> list, int page) {
        super();
        this.context = context;
        this.list = list;
        this.page = page;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_course_detail, parent, false);
        return new viewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        // Both visibilities and the name color are set in every branch, so a recycled holder never
        // keeps the highlight of its last row.
        if (page>=0){
            if (position==page){
                // RESOURCE keeps the decoded resource in Glide's disk cache rather than the source
                // data.
                RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                Glide.with(context).load(R.drawable.vedio_gif).apply(options).into(holder.mGif);
                holder.mStart.setVisibility(View.GONE);
                holder.mGif.setVisibility(View.VISIBLE);
                holder.mName.setTextColor(context.getResources().getColor(R.color.c_green));
            }else {
                holder.mStart.setVisibility(View.VISIBLE);
                holder.mGif.setVisibility(View.GONE);
                holder.mName.setTextColor(context.getResources().getColor(R.color.c_black));
            }
        }else {
            holder.mStart.setVisibility(View.VISIBLE);
            holder.mGif.setVisibility(View.GONE);
            holder.mName.setTextColor(context.getResources().getColor(R.color.c_black));
        }
        // Position 0 becomes "第1讲", followed by three spaces and the chapter name.
        holder.mName.setText("第"+(position+1)+"讲   "+ TvUtil.toIsEmpty(list.get(position).getChapterName()));
        // "3:25" is shown as 3 minutes 25 seconds. A value with no colon is taken as seconds. A
        // time with nothing after the colon keeps an empty second part, so split[1] is always there.
        // An empty time leaves mTime with a recycled row's text.
        if (!TextUtils.isEmpty(list.get(position).getVideoTime())){
            String time = list.get(position).getVideoTime();
            if (time.contains(":")){
                String[] split = time.split(":", -1);
                holder.mTime.setText(split[0]+"分"+split[1]+"秒");
            }else {
                holder.mTime.setText(time+"秒");
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the index as of this bind, which the full redraw in setPage keeps
                // current.
                click.itemclick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must not be null; it is read without a check here and in every bind.
        return list.size();
    }

    public void setPage(int position){
        // notifyDataSetChanged rebinds all rows, so moving page from 2 to 4 turns row 2 black
        // again and row 4 green.
        page = position;
        notifyDataSetChanged();
    }

    static class viewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_item_course_detail)
        TextView mName;
        @BindView(R.id.time_item_course_detail)
        TextView mTime;
        @BindView(R.id.start_item_course_detail)
        TextView mStart;
        @BindView(R.id.gif_item_course_detail)
        ImageView mGif;
        viewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    OnclickListener click;

    public interface OnclickListener {
        void itemclick(int position);
    }

    public void setOnclickListener(OnclickListener click) {
        this.click = click;
    }
}
