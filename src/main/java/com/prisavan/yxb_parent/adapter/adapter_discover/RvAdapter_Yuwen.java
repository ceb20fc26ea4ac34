/*
 * Lists products as item_yuwen_found1 rows, each showing the product name, the theme name and a
 * background image. The list reference passed to the constructor is read by getItemCount and
 * onBindViewHolder. Tapping a row passes its adapter position to the listener given to
 * setOnclickListener.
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
import com.prisavan.yxb_parent.bean.bean_discover.Bean_QueryProductList;
import com.prisavan.yxb_parent.local_utils.TvUtil;

import java.util.ArrayList;

public class RvAdapter_Yuwen extends RecyclerView.Adapter<RvAdapter_Yuwen.viewHolder> {
    Context context;
    /**
     * Kept as the caller's reference, so changes show up only after the adapter is notified.
     */
    ArrayList<Bean_QueryProductList.DataBean.ProductsListBean> list;

    public RvAdapter_Yuwen(Context context, ArrayList<Bean_QueryProductList.DataBean.ProductsListBean> products_lists) {
        this.context = context;
        this.list = products_lists;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_yuwen_found1, parent, false);
        viewHolder holder = new viewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        //产品名称
        holder.mName.setText(TvUtil.toIsEmpty(list.get(position).getProductName()));
        //专题名称
        holder.mSign.setText(TvUtil.toIsEmpty(list.get(position).getThemeName()));
        //图片
        Glide.with(context).load(list.get(position).getImgBackground()).into(holder.mIv);

        // Reports the position the row had when it was bound, and fires on a tap anywhere in the
        // row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click.itemclick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * ButterKnife.bind in the constructor fills these three fields from the row view.
     */
    static class viewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_item_yuwen_found1)
        ImageView mIv;
        @BindView(R.id.name_item_yuwen_found1)
        TextView mName;
        @BindView(R.id.sign_item_yuwen_found1)
        TextView mSign;

        viewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Listener for row taps; it stays null until setOnclickListener is called.
     */
    OnclickListener click;

    public void setOnclickListener(OnclickListener click) {
        this.click = click;
    }

    public interface OnclickListener {
        void itemclick(int position);
    }

}
