/*
 * Fills a grid of book covers from MyBookListBean items, using the same row layout and Glide
 * options as RvAdapter_MyBook. Taps go to this class's own static listener with num (the index
 * given at construction) and the row position. That listener is separate from RvAdapter_MyBook's,
 * so each adapter class needs its own setOnclickListener call.
 */
package com.prisavan.yxb_parent.adapter.adapter_main;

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
import com.prisavan.yxb_parent.bean.bean_main.Bean_MyBookList;

import java.util.List;

public class RvAdapter_MyBook2 extends RecyclerView.Adapter<RvAdapter_MyBook2.viewHolder> {
    Context context;
    List<Bean_MyBookList.DataBean.MyBookListBean> list;
    /**
     * Static, so it is shared by every instance and must be set before the first tap.
     */
    public static OnclickListener mClick;

    /**
     * Index supplied by the creator and sent back untouched with each click.
     */
    int num;

    public RvAdapter_MyBook2(Context context, List<Bean_MyBookList.DataBean.MyBookListBean> list, int i) {
        this.context = context;
        this.list = list;
        this.num = i;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_books, viewGroup, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, final int i) {
        // Radius 18 corner rounding, combined with the grey placeholder and error drawable for
        // every cover.
        RoundedCorners roundedCorners = new RoundedCorners(18);
        RequestOptions options = new RequestOptions().placeholder(R.drawable.bg_grey26).error(R.drawable.bg_grey26).transform(roundedCorners);
        if (!TextUtils.isEmpty(list.get(i).getImage())) {
            Glide.with(context).load(list.get(i).getImage()).apply(options).into(viewHolder.mIv);
        } else {
            // An empty image address is still passed to Glide, replacing any earlier request on
            // the recycled view.
            Glide.with(context).load("").apply(options).into(viewHolder.mIv);
        }
        // The title view is hidden on every bind; only the image is shown.
        viewHolder.mBook.setVisibility(View.GONE);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends num and the bound position i to the shared static listener.
                mClick.itemclick(num, i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class viewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_books)
        ImageView mIv;
        @BindView(R.id.book_item_books)
        TextView mBook;

        viewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static void setOnclickListener(OnclickListener click) {
        mClick = click;
    }

    public interface OnclickListener {
        void itemclick(int num, int position);
    }
}
