/*
 * Shows exchanged products in a RecyclerView, one row per element of the supplied list, each row
 * holding a single title. onBindViewHolder writes the knowledge name into that title, wrapping it
 * in Chinese book-title marks when the curriculum flag is "0". The whole item view of each row
 * reports taps, with the row position, to the listener set through setOnclickListener.
 */
package com.prisavan.yxb_parent.adapter.adapter_mine;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.bean.bean_mine.Bean_ProductList;

import java.util.ArrayList;

/**
 * 兑换成功
 */
public class RvAdapter_ExchangeSuccess extends RecyclerView.Adapter<RvAdapter_ExchangeSuccess.viewHolder> {
    Context context;//上下文
    ArrayList<Bean_ProductList.DataBean.ProductBean> list;
    OnclickListener click;

    public RvAdapter_ExchangeSuccess(Context context, ArrayList<Bean_ProductList.DataBean.ProductBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_exchange_success, viewGroup,
                false);
        viewHolder holder = new viewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, int i) {
        final int position = i;
        // A null or empty name leaves the TextView unchanged, so a recycled holder keeps whatever
        // title it showed for its previous row.
        if (!TextUtils.isEmpty(list.get(position).getKnowledgeName())) {
            // Example: the name "Math" with flag "0" shows 《Math》, while any other flag shows Math
            // unchanged.
            if (list.get(position).getCurriculumFlag().equals("0")) {//为0时名称加书名号
                viewHolder.mBook.setText("《" + list.get(position).getKnowledgeName() + "》");
            } else {
                viewHolder.mBook.setText(list.get(position).getKnowledgeName());
            }
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the click field at tap time, so the listener may be set after rows have
                // been bound; the position passed is the one captured at bind time.
                click.itemclick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class viewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.book_item_exchange_success)
        TextView mBook;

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
}
