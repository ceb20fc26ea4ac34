/*
 * Shows a second learning-space unit list in a RecyclerView using the same row layout, with a
 * cover image, a progress badge, the chapter name, an introduction and a learner count. Row count
 * follows a visibility flag that setVisivility changes before a full reload, and row taps are
 * forwarded to the listener given to setOnclickListener. It differs from the first unit list in
 * its item type and in its progress cut-offs.
 */
package com.prisavan.yxb_parent.adapter.adapter_learn;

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
import com.prisavan.yxb_parent.bean.bean_learn.BeanShowSpaceData;
import com.prisavan.yxb_parent.local_utils.TvUtil;

import java.util.List;

//学习空间单元列表界面rv适配器
public class RvAdapter_Learn2 extends RecyclerView.Adapter<RvAdapter_Learn2.viewHolder> {
    Context context;
    /**
     * Decides in getItemCount whether the rows are shown; the list itself is never cleared.
     */
    boolean isVisibility1;
    List<BeanShowSpaceData.DataBean.MapBean.YpBean> list;

    public RvAdapter_Learn2(Context context, boolean isVisibility1, List<BeanShowSpaceData.DataBean.MapBean.YpBean> list) {
        this.context = context;
        this.isVisibility1 = isVisibility1;
        this.list = list;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_learn1, parent, false);
        viewHolder viewHolder = new viewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, final int position) {
        Glide.with(context).load(list.get(position).getImage()).into(holder.mIv);
        //状态操作
        if (list.get(position).getXxjd() == 0) {
            // Here the cut-offs are lower: 0 shows 未开始, above 0 and below 0.97 shows a percentage,
            // and 0.97 or more shows 已学完.
            holder.mStatus.setBackground(context.getDrawable(R.drawable.bg_wks));
            holder.mStatus.setText("未开始");
        } else if (list.get(position).getXxjd() > 0 && list.get(position).getXxjd() < 0.97) {
            // Since this branch comes first, 0.96 to 0.97 still shows a percentage; for example
            // 0.965 gives 96.5, cut to 已学96%.
            holder.mStatus.setBackground(context.getDrawable(R.drawable.bg_yx));
            //换算成百分比
            double a = list.get(position).getXxjd() * 100;
            holder.mStatus.setText("已学" + ((int) a) + "%");
        } else if (list.get(position).getXxjd() > 0.96) {
            holder.mStatus.setBackground(context.getDrawable(R.drawable.bg_yxw));
            holder.mStatus.setText("已学完");
        }
        //内容显示
        holder.mTitle.setText(TvUtil.toIsEmpty(list.get(position).getChapterName()));
        holder.mIntroduce.setText(TvUtil.toIsEmpty(list.get(position).getIntroduce()));
        // 人已学 is appended after toIsEmpty, so the count always ends with that suffix.
        holder.mCount.setText(TvUtil.toIsEmpty(list.get(position).getStudentStatus()) + "人已学");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position from bind time, and click must have been set first because it
                // is called without a check.
                click.itemclick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // When hidden this reports zero, so no rows are laid out even if list has entries.
        if (isVisibility1)
            return list.size();
        else return 0;
    }

    static class viewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_learn1)
        ImageView mIv;
        @BindView(R.id.title_item_learn1)
        TextView mTitle;
        @BindView(R.id.introduce_item_learn1)
        TextView mIntroduce;
        @BindView(R.id.count_item_learn1)
        TextView mCount;
        @BindView(R.id.status_item_learn1)
        TextView mStatus;

        viewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the five annotated fields to views in itemView; a missing view throws here.
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * 外部主动调用显隐
     */
    public void setVisivility(boolean isVisibility) {
        this.isVisibility1 = isVisibility;
        // Notifies a full data change, because the count switches between zero and the list size.
        notifyDataSetChanged();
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
