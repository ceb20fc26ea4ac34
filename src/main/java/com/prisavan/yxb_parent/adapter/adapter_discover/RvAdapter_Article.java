/*
 * Feeds a RecyclerView with article records, showing each title, a rounded cover image and the
 * creation time cut to minutes, and reports row taps by position to a listener. The list passed in
 * is stored as the adapter's data source, so the row count and contents follow that same list
 * object. Each row's holder gets its views through ButterKnife when it is created, and
 * onBindViewHolder fills them from the record at that position.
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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_ArticleQueryArticle;
import com.prisavan.yxb_parent.local_utils.TvUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class RvAdapter_Article extends RecyclerView.Adapter<RvAdapter_Article.viewHolder> {

    Context context;
    /**
     * Called without a null check when a row is tapped, so setOnclickListener must be called
     * before any row can be clicked.
     */
    OnclickListener click;
    ArrayList<Bean_ArticleQueryArticle.DataBean.PageBean.RecordsBean> list;

    public RvAdapter_Article(Context context, ArrayList<Bean_ArticleQueryArticle.DataBean.PageBean.RecordsBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_article, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, final int position) {
        holder.mTitle.setText(TvUtil.toIsEmpty(list.get(position).getTitle()));

        //圆角
        RoundedCorners roundedCorners = new RoundedCorners(8);
        // Options for the no-cover branch use the same grey drawable as placeholder and error,
        // with corners of radius 8.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.bg_grey16)
                .error(R.drawable.bg_grey16)
                .transform(roundedCorners);
        // Items without a cover show the placeholder, so a recycled holder does not keep the
        // previous item's image.
        if (!TextUtils.isEmpty(list.get(position).getCoverPic())) {
            // A cover URL is loaded with a 20-pixel corner radius and no fade, so rows with and
            // without a cover round their corners differently.
            Glide.with(context).load(list.get(position).getCoverPic()).apply(new RequestOptions().dontAnimate().transform(new RoundedCorners(20))).into(holder.mIv);
        } else {
            Glide.with(context).load("").apply(options).into(holder.mIv);
        }
        // Parsing expects seconds and getDate prints without them, so a time part of 12:30:45 is
        // shown as 12:30.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse(list.get(position).getCreateTime());
            holder.mDate.setText(getDate(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was bound.
                click.itemclick(position);
            }
        });

    }

    /**
     * A new formatter is built on each call rather than shared between calls.
     */
    private String getDate(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnclickListener {
        public void itemclick(int position);
    }

    public void setOnclickListener(OnclickListener click) {
        this.click = click;
    }

    static class viewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title_item_article)
        TextView mTitle;
        @BindView(R.id.date_item_article)
        TextView mDate;
        @BindView(R.id.iv_item_article)
        ImageView mIv;

        viewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
