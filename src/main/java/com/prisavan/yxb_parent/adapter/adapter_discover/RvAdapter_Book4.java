/*
 * Adapter that lists products from a shared list with no row limit, using the Book4 row layout.
 * Each bind loads the image with rounded corners and fills two count labels. A click passes the
 * constructor's position to a listener held in a static field, so the listener set last serves
 * every instance and must be set before a row is clicked.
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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.bean.bean_mine.Bean_ProductList;

import java.util.ArrayList;

public class RvAdapter_Book4 extends RecyclerView.Adapter<RvAdapter_Book4.viewHolder> {
    Context context;
    ArrayList<Bean_ProductList.DataBean.ProductBean> list;
    /**
     * Same for every row: a click on any row reports this value, not the row index.
     */
    int mPosition;

    public RvAdapter_Book4(Context context, ArrayList<Bean_ProductList.DataBean.ProductBean> list, int position) {
        super();
        this.context = context;
        this.list = list;
        this.mPosition = position;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder binds ids named for the Book3 row, so this layout must define them or binding
        // throws.
        View root = LayoutInflater.from(context).inflate(R.layout.item_book4_found1, parent, false);
        return new viewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        // The grey drawable stands in while loading and on a failed load; corners get an 8-pixel
        // radius.
        RoundedCorners roundedCorners = new RoundedCorners(8);
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.bg_grey8)
                .error(R.drawable.bg_grey8)
                .transform(roundedCorners);
        Glide.with(context).load(list.get(position).getImage()).apply(options).into(holder.mIv);

        holder.mVedio.setText(list.get(position).getVideoNum()+"节精选课程");

        holder.mCount.setText(list.get(position).getNum() +"人已听");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClick.itemclick(mPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Every entry gets a row, unlike the three-row cap in the Book3 adapter; a null list
        // counts as empty.
        if (list!= null){
            return list.size();
        }
        return 0;
    }

    static class viewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_book3_found1)
        ImageView mIv;
        @BindView(R.id.vedio_item_book3_found1)
        TextView mVedio;
        @BindView(R.id.count_item_book3_found1)
        TextView mCount;

        viewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static OnclickListener mClick;

    public interface OnclickListener {
        void itemclick(int position);
    }

    public static void setOnclickListener(OnclickListener click) {
        mClick = click;
    }
}
