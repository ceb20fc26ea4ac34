/*
 * Feeds a RecyclerView with the same exam-tree record type as the second article adapter but with
 * a different row layout, showing the exam name, short introduction and image. Row taps are passed
 * as positions to a listener registered through setOnclickListener. The adapter reads directly
 * from the list given to its constructor.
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
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_QueryExamTree;
import com.prisavan.yxb_parent.local_utils.TvUtil;

import java.util.ArrayList;

public class RvAdapter_Article3 extends RecyclerView.Adapter<RvAdapter_Article3.viewHolder> {

    Context context;
    /**
     * Called with no null check when a row is tapped, so a listener must be registered before rows
     * can be clicked.
     */
    OnclickListener click;
    ArrayList<Bean_QueryExamTree.DataBean.PageBean.RecordsBean> list;

    public RvAdapter_Article3(Context context, ArrayList<Bean_QueryExamTree.DataBean.PageBean.RecordsBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_article_found3, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, final int position) {
        holder.mName.setText(TvUtil.toIsEmpty(list.get(position).getExamName()));
        holder.mShort.setText(TvUtil.toIsEmpty(list.get(position).getIntroduceShort()));
        // The image is loaded with Glide's defaults, with no placeholder, error drawable or
        // transform.
        Glide.with(context).load(list.get(position).getImage()).into(holder.mIv);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position fixed when the row was bound, which the caller uses to look
                // up the record in the list.
                click.itemclick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count is the size of the list passed to the constructor.
        return list.size();
    }

    public interface OnclickListener {
        public void itemclick(int position);
    }

    public void setOnclickListener(OnclickListener click) {
        this.click = click;
    }

    static class viewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_item_article_found3)
        ImageView mIv;
        @BindView(R.id.name_item_article_found3)
        TextView mName;
        @BindView(R.id.short_item_article_found3)
        TextView mShort;

        viewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
