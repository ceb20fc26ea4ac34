/*
 * Shows a list of video chapters as numbered rows, with the row at mPosition marked by an animated
 * image and green name text. The constructor sets the first mark; setData moves it and redraws
 * every row, and onBindViewHolder applies or clears the mark for each row. Taps pass the row
 * position to the listener given through setOnclickListener, and the adapter does not move the
 * mark itself on a tap.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_ShowSpaceVideo;
import com.prisavan.yxb_parent.local_utils.TvUtil;

import java.util.List;

public class RvAdapter_Popu_Vedio extends RecyclerView.Adapter<RvAdapter_Popu_Vedio.viewHolder> {
    Context context;
    OnclickListener click;
    List<Bean_ShowSpaceVideo.DataBean.SpaceVideoListBean> list;
    /**
     * Index of the marked row; a value outside 0 to size-1 marks no row.
     */
    int mPosition;
    public RvAdapter_Popu_Vedio(Context context, List<Bean_ShowSpaceVideo.DataBean.SpaceVideoListBean> list,int position) {
        this.context = context;
        this.list = list;
        this.mPosition = position;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_popu_vedio, viewGroup, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, final int i) {
        // Numbering is one-based: position 0 shows as chapter 1, position 4 as chapter 5.
        viewHolder.mName.setText("第"+(i+1)+"讲   "+ TvUtil.toIsEmpty(list.get(i).getChapterName()));
        viewHolder.mTime.setText(TvUtil.toIsEmpty(list.get(i).getResourceTime()));
        if (i == mPosition){
            // RESOURCE writes the decoded result to disk, so later binds of the marked row can
            // reuse it.
            final RequestOptions requestOption = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            Glide.with(context).load(R.drawable.vedio_gif).apply(requestOption).into(viewHolder.mGif);
            viewHolder.mGif.setVisibility(View.VISIBLE);
            viewHolder.mName.setTextColor(context.getResources().getColor(R.color.c_green));
        }else {
            // Both branches set visibility and colour, so a recycled holder that was marked loses
            // the animation and green text.
            viewHolder.mGif.setVisibility(View.GONE);
            viewHolder.mName.setTextColor(context.getResources().getColor(R.color.black));
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // click has no null check, so a listener must be set before rows can be tapped; i
                // is the position from this bind.
                click.itemclick(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * notifyDataSetChanged rebinds all rows, which covers both the old and the new marked row.
     */
    public void setData(int i){
        this.mPosition = i;
        notifyDataSetChanged();
    }

    public void setOnclickListener(OnclickListener click){
        this.click = click;
    }
    public interface OnclickListener{
        void itemclick(int position);
    }

    static class viewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.name_item_popu_vedio)
        TextView mName;
        @BindView(R.id.time_item_popu_vedio)
        TextView mTime;
        @BindView(R.id.gif_item_popu_vedio)
        ImageView mGif;
        viewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
