/*
 * Binds recommendation entries into rows showing an image, a name and an introduction. The mLr
 * button is shown only for entries with a non-empty link. Two listeners are used: mClick receives
 * taps on the whole row and clickBtn receives taps on mLr, each with the row index. Each must be
 * registered through its own setter before the matching tap, because both are called with no null
 * check.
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

import com.bumptech.glide.Glide;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.bean.bean_discover.BeanRecommendListV1;
import com.prisavan.yxb_parent.local_utils.TvUtil;

import java.util.List;

/**
 * Recommended spaces and teachers: image, name, introduction, and a live button shown only when
 * the entry has a link.
 */
public class RvAdapter_Teacherrr extends RecyclerView.Adapter<RvAdapter_Teacherrr.viewHolder> {
    Context context;
    List<BeanRecommendListV1.DataBean.ListBeanX.ListBean> list;

    public RvAdapter_Teacherrr(Context context, List<BeanRecommendListV1.DataBean.ListBeanX.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_teacherrr, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, final int position) {
        // Glide replaces any earlier load on this ImageView, so a recycled row shows only its
        // current entry's image.
        Glide.with(context).load(list.get(position).getImage()).into(holder.mIv);
        holder.mName.setText(TvUtil.toIsEmpty(list.get(position).getRecommendName()));
        holder.mIntroduce.setText(TvUtil.toIsEmpty(list.get(position).getIntroduce()));
        // TextUtils.isEmpty treats both null and "" as having no link, so either one hides the
        // button.
        if (!TextUtils.isEmpty(list.get(position).getLink())) {
            holder.mLr.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the button's space, so the row's layout is the same
            // with or without a link.
            holder.mLr.setVisibility(View.INVISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClick.itemclick(position);
            }
        });
        // The listener is attached even when the button is hidden; an INVISIBLE view gets no touch
        // events, so only visible buttons reach clickBtn.
        holder.mLr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickBtn.itemclick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Receives row taps. mLr has its own click listener, so it consumes its taps, and a tap on the
     * button reaches clickBtn instead of this.
     */
    OnclickListener mClick;
    public interface OnclickListener {
        void itemclick(int i);
    }
    public void setOnclickListener(OnclickListener click) {
        this.mClick = click;
    }
    /**
     * Receives taps on the mLr button only, with the row index.
     */
    OnclickListenerBtn clickBtn;
    public interface OnclickListenerBtn {
        void itemclick(int i);
    }
    public void setOnclickListenerBtn(OnclickListenerBtn click) {
        this.clickBtn = click;
    }

    static class viewHolder extends RecyclerView.ViewHolder {
        ImageView mIv;
        TextView mName;
        TextView mIntroduce;
        LinearLayout mLr;

        viewHolder(View view) {
            super(view);
            mIv = view.findViewById(R.id.iv_item_teacherrr);
            mName = view.findViewById(R.id.name_item_teacherrr);
            mIntroduce = view.findViewById(R.id.introduce_item_teacherrr);
            mLr = view.findViewById(R.id.lr_live_item_teacherrr);
        }
    }
}
