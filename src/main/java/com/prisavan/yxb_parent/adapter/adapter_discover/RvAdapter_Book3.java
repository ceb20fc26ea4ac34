/*
 * Adapter that lists products from a shared list, at most three rows. Each bind loads the product
 * image with rounded corners and fills two count labels. A row click passes the constructor's
 * position, not the row index, to a listener held in a static field. So setOnclickListener must
 * run before any row is clicked, and the last listener set serves every instance.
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

public class RvAdapter_Book3 extends RecyclerView.Adapter<RvAdapter_Book3.viewHolder> {
    Context context;
    ArrayList<Bean_ProductList.DataBean.ProductBean> list;
    /**
     * Fixed value given by the caller; a click on any row reports it, so all rows of one adapter
     * report the same number.
     */
    int mPosition;

    public RvAdapter_Book3(Context context, ArrayList<Bean_ProductList.DataBean.ProductBean> list, int position) {
        super();
        this.context = context;
        this.list = list;
        this.mPosition = position;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_book3_found1, parent, false);
        return new viewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        // Corners get an 8-pixel radius; the grey drawable shows while the image loads and again
        // if the load fails.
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
        if (list!= null){
            // A list of five entries shows only its first three; a null list shows no rows.
            if (list.size()>3){
                return 3;
            }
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

    /**
     * Static, so one listener is shared by every instance of this adapter.
     */
    public static OnclickListener mClick;

    public interface OnclickListener {
        void itemclick(int position);
    }

    public static void setOnclickListener(OnclickListener click) {
        mClick = click;
    }
}
