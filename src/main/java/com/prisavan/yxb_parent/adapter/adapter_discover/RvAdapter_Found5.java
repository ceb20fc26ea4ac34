/*
 * Lists gift activities as item_found5 rows. Each row has a gift name, a logo, a detail image and
 * one of two action buttons, chosen by the record's flag. Three listeners, each set through its
 * own setter, receive the row position: a row tap goes to OnclickListener, mBtn2 to
 * OnclickListenerLingQu and mBtn1 to OnclickListenerDetail. Each listener has to be set before its
 * view is tapped.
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
import com.prisavan.yxb_parent.bean.bean_discover.Bean_AppGiftList1;
import com.prisavan.yxb_parent.local_utils.TvUtil;

import java.util.ArrayList;

public class RvAdapter_Found5 extends RecyclerView.Adapter<RvAdapter_Found5.viewHolder> {
    Context context;
    ArrayList<Bean_AppGiftList1.DataBean.AllAppGiftActivityBean> list;
    OnclickListener click;
    OnclickListenerLingQu clickLingQu;
    OnclickListenerDetail clickDetail;

    public RvAdapter_Found5(Context context, ArrayList<Bean_AppGiftList1.DataBean.AllAppGiftActivityBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_found5, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, final int position) {
        // flag 0 shows the claim button, flag 1 shows the detail button
        if (list.get(position).getFlag() == 0) {
            holder.mBtn1.setVisibility(View.GONE);
            holder.mBtn2.setVisibility(View.VISIBLE);
        } else if (list.get(position).getFlag() == 1) {
            holder.mBtn1.setVisibility(View.VISIBLE);
            holder.mBtn2.setVisibility(View.GONE);
        }

        holder.mMsg.setText(TvUtil.toIsEmpty(list.get(position).getGiftName()));
        // Glide drops any earlier request on each ImageView, so a reused holder shows this row's
        // logo and detail image.
        Glide.with(context).load(list.get(position).getLogoImg()).into(holder.mLogo);
        Glide.with(context).load(list.get(position).getDetailsImg()).into(holder.mIv);


        // The buttons have their own click listeners, so a tap on a visible button goes to that
        // button's listener and not to the row's.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click.itemclick(position);
            }
        });

        holder.mBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickLingQu.itemclickLingQu(position);
            }
        });

        holder.mBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickDetail.itemclickDetail(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Receives the position of a row whose mBtn1 was tapped; that button is visible when flag is
     * 1.
     */
    public interface OnclickListenerDetail {
        void itemclickDetail(int position);
    }

    /**
     * Receives the position of a row whose mBtn2 was tapped; that button is visible when flag is
     * 0.
     */
    public interface OnclickListenerLingQu {
        void itemclickLingQu(int position);
    }

    public interface OnclickListener {
        void itemclick(int position);
    }

    public void setOnclickListener(OnclickListener click) {
        this.click = click;
    }

    public void setOnclickListenerLingQu(OnclickListenerLingQu clickLingQu) {
        this.clickLingQu = clickLingQu;
    }

    public void setOnclickListenerDetail(OnclickListenerDetail clickDetail) {
        this.clickDetail = clickDetail;
    }

    static class viewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.msg_item_found5)
        TextView mMsg;
        @BindView(R.id.iv_item_found5)
        ImageView mIv;
        @BindView(R.id.logo_item_found5)
        ImageView mLogo;
        @BindView(R.id.btn1_item_found5)
        TextView mBtn1;
        @BindView(R.id.btn2_item_found5)
        TextView mBtn2;

        viewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
