/*
 * Shows a list of space records, one row each, with a cover image, name, introduction, type icon,
 * count line and optional live row. onBindViewHolder reads all values from the record at the bound
 * position. A tap on the row goes to the listener from setOnclickListener, and a tap on the live
 * row goes to the one from setOnclickListenerBtn.
 */
package com.prisavan.yxb_parent.adapter.adapter_discover;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_ShowSpaceTree;
import com.prisavan.yxb_parent.local_utils.TvUtil;

import java.util.List;

public class RvAdapter_Space1 extends RecyclerView.Adapter<RvAdapter_Space1.viewHolder> {
    Context context;
    List<com.prisavan.yxb_parent.bean.bean_discover.Bean_ShowSpaceTree.DataBean.PageBean.RecordsBean> list;

    public RvAdapter_Space1(Context context, List<Bean_ShowSpaceTree.DataBean.PageBean.RecordsBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_space1, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, final int position) {
        holder.mName.setText(TvUtil.toIsEmpty(list.get(position).getSpaceName()));
        holder.mIntroduce.setText(TvUtil.toIsEmpty(list.get(position).getIntroduce()));
        Glide.with(context).load(list.get(position).getImage()).into(holder.mIv);
        // Types "1" and "2" each load a bundled drawable into the icon through Glide. getType must
        // not be null, because it is the receiver of equals.
        if (list.get(position).getType().equals("1")) {
            Glide.with(context).load(R.drawable.space_shipin).into(holder.mIcon);
        } else if (list.get(position).getType().equals("2")) {
            Glide.with(context).load(R.drawable.space_yinpin).into(holder.mIcon);
        }
        // A non-empty link shows the live row. Without a link the row is INVISIBLE, which keeps
        // its space and, because invisible views receive no touches, stops its button listener
        // from firing.
        if (!TextUtils.isEmpty(list.get(position).getLink())) {
            holder.mLrLive.setVisibility(View.VISIBLE);
        } else {
            holder.mLrLive.setVisibility(View.INVISIBLE);
        }
        // For example, a number of 12 puts "12" between the two fixed text parts.
        holder.mCount.setText("更新至" + list.get(position).getNumber() + "集");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click.itemclick(position);
            }
        });
        // The live row's own click listener takes taps on it, so those taps reach clickBtn instead
        // of the row listener above. Both listeners must be set before rows are tapped.
        holder.mLrLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickBtn.itemclick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class viewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_item_space1)
        ImageView mIv;
        @BindView(R.id.count_item_space1)
        TextView mCount;
        @BindView(R.id.icon_item_space1)
        ImageView mIcon;
        @BindView(R.id.name_item_space1)
        TextView mName;
        @BindView(R.id.introduce_item_space1)
        TextView mIntroduce;
        @BindView(R.id.lr_live_space1)
        LinearLayout mLrLive;

        viewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Both listeners are read at tap time rather than at bind time, so setting a new one also
     * affects rows already bound.
     */
    OnclickListener click;
    OnclickListenerBtn clickBtn;

    public void setOnclickListener(OnclickListener click) {
        this.click = click;
    }

    public void setOnclickListenerBtn(OnclickListenerBtn clickBtn) {
        this.clickBtn = clickBtn;
    }

    public interface OnclickListener {
        void itemclick(int position);
    }

    public interface OnclickListenerBtn {
        void itemclick(int position);
    }
}
