/*
 * Lists product entries as item_found4 rows, each showing the product name, the theme name and a
 * front image. Images load through Glide with the adapter's context. A tap anywhere on a row goes
 * to the listener from setOnclickListener, along with the row's bound position. The list is held
 * by reference and read by position at bind time.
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

import java.util.List;

public class RvAdapter_Found4 extends RecyclerView.Adapter<RvAdapter_Found4.viewHolder> {
    Context context;
    List<Bean_QueryProductList.DataBean.ProductsListBean> list;
    OnclickListener click;

    public RvAdapter_Found4(Context context, List<Bean_QueryProductList.DataBean.ProductsListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_found4, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, final int position) {
        holder.mName.setText(TvUtil.toIsEmpty(list.get(position).getProductName()));
        holder.mShort.setText(TvUtil.toIsEmpty(list.get(position).getThemeName()));

        // The load starts on every bind. Glide replaces any earlier request on the same ImageView,
        // so a reused holder switches to this row's image.
        Glide.with(context).load(list.get(position).getImgFront()).into(holder.mIv);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called without a check, so it must be set before rows are
                // tapped.
                click.itemclick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnclickListener {
        void itemclick(int position);
    }

    public void setOnclickListener(OnclickListener click) {
        this.click = click;
    }

    static class viewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_item_found4)
        ImageView mIv;
        @BindView(R.id.name_item_found4)
        TextView mName;
        @BindView(R.id.short_item_found4)
        TextView mShort;

        viewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
