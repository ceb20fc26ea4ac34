/*
 * Lists gift activities in a RecyclerView, one row per element of the supplied list. Each bind
 * writes the gift name and a grade line built from the gift class. The whole row forwards taps,
 * with the position it had at bind time, to the listener given through setOnclickListener.
 */
package com.prisavan.yxb_parent.adapter.adapter_mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.bean.bean_mine.BeanAppGiftList;

import java.util.ArrayList;

/**
 * 免费课程
 */
public class RvAdapter_FCourse extends RecyclerView.Adapter<RvAdapter_FCourse.viewHolder> {
    Context context;//上下文
    ArrayList<BeanAppGiftList.DataBean.AllAppGiftActivityBean> list;
    OnclickListener click;

    public RvAdapter_FCourse(Context context, ArrayList<BeanAppGiftList.DataBean.AllAppGiftActivityBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fcourse, viewGroup,
                false);
        viewHolder holder = new viewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, int i) {
        final int position = i;
        // The gift class is placed between a label and the word for grade; for example, class 3
        // reads 报名年级：3年级.
        viewHolder.mGrace.setText("报名年级：" + list.get(position).getGiftClass() + "年级");
        viewHolder.mName.setText(list.get(position).getGiftName());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position was captured when the row was bound, so if rows are inserted or
                // removed without a rebind, the index reported here can differ from the row's
                // current place.
                click.itemclick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class viewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_item_fcourse)
        TextView mName;
        @BindView(R.id.grade_item_fcourse)
        TextView mGrace;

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
