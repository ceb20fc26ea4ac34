/*
 * Shows article records in a RecyclerView, one item_discover row per record. onCreateViewHolder
 * inflates a row and the holder binds its child views. onBindViewHolder fills the second title and
 * the cover image from the record at that position, and sends row taps to the listener given to
 * setOnclickListener. The constructor keeps the caller's list by reference, so getItemCount
 * follows later changes the caller makes to it.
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
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_ArticleQueryArticle;
import com.prisavan.yxb_parent.local_utils.TvUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class RvAdapter_Discover extends RecyclerView.Adapter<RvAdapter_Discover.viewHolder> {
    Context context;
    ArrayList<Bean_ArticleQueryArticle.DataBean.PageBean.RecordsBean> list;
    OnclickListener click;

    public RvAdapter_Discover(Context context, ArrayList<Bean_ArticleQueryArticle.DataBean.PageBean.RecordsBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching it to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_discover, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, final int position) {
        holder.mTitle2.setText(TvUtil.toIsEmpty(list.get(position).getTitle()));

        // An empty or null cover URL skips the load and clears mIv, so a recycled holder does not
        // keep the previous row's image.
        if (!TextUtils.isEmpty(list.get(position).getCoverPic())) {
            Glide.with(context).load(list.get(position).getCoverPic()).into(holder.mIv);
        } else {
            Glide.with(context).clear(holder.mIv);
        }

        // The handler reports the position captured at bind time, and it calls click directly, so
        // setOnclickListener has to run before any row can be tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click.itemclick(position);
            }
        });
    }

    /**
     * Formats stamp with the pattern yyyy-MM-dd HH:mm, using the default locale and time zone, and
     * builds a new formatter on each call.
     */
    private String getDate(Date stamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(stamp);
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnclickListener {
        void itemclick(int position);
    }

    /**
     * Replaces any earlier listener, so only one receiver gets row taps.
     */
    public void setOnclickListener(OnclickListener click) {
        this.click = click;
    }

    static class viewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title1_item_discover)
        TextView mTitle1;
        @BindView(R.id.title2_item_discover)
        TextView mTitle2;
        @BindView(R.id.iv_item_discover)
        ImageView mIv;
        @BindView(R.id.ivbg_item_discover)
        ImageView mIvBg;

        viewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
