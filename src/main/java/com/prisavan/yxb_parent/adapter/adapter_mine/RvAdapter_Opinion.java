/*
 * Shows up to four picked feedback images in a RecyclerView, followed by an add tile while there
 * is room, or a single empty-state tile when there are none. getItemCount and onBindViewHolder
 * must agree on this shape. The count adds one slot after the images when one to three exist, and
 * binding turns the slot at index list.size() into the add tile. Every row contains all three
 * layouts, and binding chooses which one is visible. Taps on the add or empty tile go to the click
 * listener, and taps on the close button go to the close listener, both with the row position.
 */
package com.prisavan.yxb_parent.adapter.adapter_mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.prisavan.yxb_parent.R;

import java.util.ArrayList;

/**
 * 建议反馈
 */
public class RvAdapter_Opinion extends RecyclerView.Adapter<RvAdapter_Opinion.viewHolder> {
    Context context;//上下文
    /**
     * Image sources handed to Glide; a null list is treated the same as an empty one, both in
     * binding and in the item count.
     */
    ArrayList<String> list;
    OnclickListener click;
    OnclickListenerClose clickClose;

    public RvAdapter_Opinion(Context context, ArrayList<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_opinion, viewGroup,
                false);
        viewHolder holder = new viewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, int i) {
        final int position = i;
        if (list != null) {
            if (list.size() > 0) {//图片数大于0
                if (list.size() < 4) {//图片数小于最大限制
                    // Example: with 2 images the count is 3, so positions 0 and 1 load images and
                    // position 2 becomes the add tile.
                    if (position == list.size()) {//当position和图片数相等，则会出现添加
                        viewHolder.mRlIv.setVisibility(View.GONE);
                        viewHolder.mRlAdd.setVisibility(View.VISIBLE);
                        viewHolder.mRlNone.setVisibility(View.GONE);
                    } else {
                        Glide.with(context).load(list.get(position)).into(viewHolder.mIv);
                        viewHolder.mRlIv.setVisibility(View.VISIBLE);
                        viewHolder.mRlAdd.setVisibility(View.GONE);
                        viewHolder.mRlNone.setVisibility(View.GONE);
                    }
                } else if (list.size() == 4) {//图片数与最大限制相等，则只显示图片
                    Glide.with(context).load(list.get(position)).into(viewHolder.mIv);
                    viewHolder.mRlIv.setVisibility(View.VISIBLE);
                    viewHolder.mRlAdd.setVisibility(View.GONE);
                    viewHolder.mRlNone.setVisibility(View.GONE);
                }
            } else {//无图是默认
                viewHolder.mRlIv.setVisibility(View.GONE);
                viewHolder.mRlAdd.setVisibility(View.GONE);
                viewHolder.mRlNone.setVisibility(View.VISIBLE);
            }
        } else {//无图是默认
            viewHolder.mRlIv.setVisibility(View.GONE);
            viewHolder.mRlAdd.setVisibility(View.GONE);
            viewHolder.mRlNone.setVisibility(View.VISIBLE);
        }

        //无图界面点击
        viewHolder.mRlNone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click.itemclick(position);
            }
        });
        //添加界面点击
        viewHolder.mRlAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click.itemclick(position);
            }
        });

        //关闭点击
        viewHolder.mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickClose.itemclickClose(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Count rule: a null or empty list gives 1 (the empty tile), 1 to 3 images give size + 1
        // (the images plus the add tile), and exactly 4 images give 4.
        if (list != null && list.size() > 0) {
            if (list.size() == 4) {
                return list.size();
            } else {
                return list.size() + 1;
            }
        } else {
            return 1;
        }
    }

    static class viewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_opinion)
        ImageView mIv;
        @BindView(R.id.colse_item_opinion)
        ImageView mClose;//关闭
        @BindView(R.id.rl_iv_item_opinion)
        RelativeLayout mRlIv;//带图布局
        @BindView(R.id.rl_add_item_opinion)
        RelativeLayout mRlAdd;//添加布局
        @BindView(R.id.rl_none_item_opinion)
        RelativeLayout mRlNone;//无图界面

        viewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnclickListener {
        void itemclick(int position);
    }

    public void setOnclickListener(OnclickListener click) {
        this.click = click;
    }

    public interface OnclickListenerClose {
        void itemclickClose(int position);
    }

    public void setOnclickListenerClose(OnclickListenerClose clickClose) {
        this.clickClose = clickClose;
    }
}
