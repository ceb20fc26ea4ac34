/*
 * Lists text-type learning-space items in a RecyclerView, each row showing a name and a learner
 * count. A visibility flag makes getItemCount report either the full list or zero, and
 * setVisivility changes the flag and reloads everything. Row taps are forwarded to the listener
 * given to setOnclickListener.
 */
package com.prisavan.yxb_parent.adapter.adapter_learn;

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
import com.prisavan.yxb_parent.bean.bean_learn.BeanShowSpaceData;
import com.prisavan.yxb_parent.local_utils.TvUtil;

import java.util.List;

//学习空间单元列表界面rv适配器（文本类型）
public class RvAdapter_Learn3 extends RecyclerView.Adapter<RvAdapter_Learn3.viewHolder> {
    Context context;
    /**
     * While false, getItemCount reports zero and no rows are shown, though list is kept.
     */
    boolean isVisibility3;
    List<BeanShowSpaceData.DataBean.MapBean.WbBean> list;

    public RvAdapter_Learn3(Context context, boolean isVisibility3, List<BeanShowSpaceData.DataBean.MapBean.WbBean> list) {
        this.context = context;
        this.isVisibility3 = isVisibility3;
        this.list = list;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_learn3, parent, false);
        viewHolder viewHolder = new viewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, final int position) {
        holder.mName.setText(TvUtil.toIsEmpty(list.get(position).getTextName()));
        // The count is joined to an empty string to make it text before toIsEmpty, and the suffix
        // is added after; for example 12 becomes 12人已学.
        holder.mCount.setText(TvUtil.toIsEmpty(list.get(position).getStudentCount() + "") + "人已学");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured at bind time, and click must be set before a tap because it
                // is called without a check.
                click.itemclick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero rows while hidden; the full list size otherwise.
        if (isVisibility3)
            return list.size();
        else return 0;
    }

    static class viewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_item_learn3)
        TextView mName;
        @BindView(R.id.count_item_learn3)
        TextView mCount;

        viewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills mName and mCount from itemView through the binding class, which throws if
            // either view is missing.
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * 外部主动调用显隐
     */
    public void setVisivility(boolean isVisibility) {
        this.isVisibility3 = isVisibility;
        // A full reload is needed because the count switches between zero and the list size.
        notifyDataSetChanged();
    }

    /**
     * Receiver of row taps; it stays null until setOnclickListener is called.
     */
    OnclickListener click;
    public void setOnclickListener(OnclickListener click) {
        this.click = click;
    }

    public interface OnclickListener {
        void itemclick(int position);
    }
}
