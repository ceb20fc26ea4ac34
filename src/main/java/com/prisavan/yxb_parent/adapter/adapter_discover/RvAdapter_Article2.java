/*
 * Feeds a RecyclerView with exam-tree records, showing each name, short introduction and image,
 * and passes the tapped row's position to a listener. The adapter reads straight from the list it
 * was given, so the caller changes rows by changing that list and notifying the adapter.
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

public class RvAdapter_Article2 extends RecyclerView.Adapter<RvAdapter_Article2.viewHolder> {

    Context context;
    /**
     * Invoked on every row tap without a null check, so a listener must be set before rows are
     * clickable.
     */
    OnclickListener click;
    ArrayList<Bean_QueryExamTree.DataBean.PageBean.RecordsBean> list;

    public RvAdapter_Article2(Context context, ArrayList<Bean_QueryExamTree.DataBean.PageBean.RecordsBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_article_found1, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, final int position) {
        holder.mTitle.setText(TvUtil.toIsEmpty(list.get(position).getExamName()));
        holder.mIntroduce.setText(TvUtil.toIsEmpty(list.get(position).getIntroduceShort()));
        // No placeholder, error image or transform is set, so the image appears exactly as it is
        // loaded.
        Glide.with(context).load(list.get(position).getImage()).into(holder.mIv);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is the one captured when this row was bound.
                click.itemclick(position);
            }
        });

    }
    @Override
    public int getItemCount() {
        // The row count is the list size, and the list must not be null.
        return list.size();
    }

    public interface OnclickListener {
        public void itemclick(int position);
    }

    public void setOnclickListener(OnclickListener click) {
        this.click = click;
    }

    static class viewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_item_article_found1)
        ImageView mIv;
        @BindView(R.id.title_item_article_found1)
        TextView mTitle;
        @BindView(R.id.introduce_item_article_found1)
        TextView mIntroduce;


        viewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
