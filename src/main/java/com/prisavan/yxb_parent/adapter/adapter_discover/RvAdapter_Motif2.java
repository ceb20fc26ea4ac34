/*
 * Draws one section's entries as cards with an image, a name, an introduction and a link area that
 * is shown only for entries with a link. Each instance remembers its section index in mPage and
 * reports it along with the item position on every click. The two listeners are static, so one
 * pair set through the static setters serves every instance at once. That pair must be set before
 * any card is tapped.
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
import com.prisavan.yxb_parent.bean.bean_discover.BeanRecommendListV1;

import java.util.List;

public class RvAdapter_Motif2 extends RecyclerView.Adapter<RvAdapter_Motif2.viewHolder> {
    Context context;
    List<BeanRecommendListV1.DataBean.ListBeanX.ListBean> list;
    /**
     * The section index passed in by the outer adapter, fixed for the life of this instance.
     */
    int mPage;

    public RvAdapter_Motif2(Context context, List<BeanRecommendListV1.DataBean.ListBeanX.ListBean> list,int page) {
        this.context = context;
        this.list = list;
        this.mPage=page;
    }
    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_motif2,parent,false);

        return new viewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, final int position) {
        Glide.with(context).load(list.get(position).getImage()).into(holder.mIv);
        holder.mName.setText(list.get(position).getRecommendName());
        holder.mIntroduce.setText(list.get(position).getIntroduce());

        if (!TextUtils.isEmpty(list.get(position).getLink())){
            holder.mLr.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE keeps the area's space in the card. The else branch resets a recycled
            // holder that last showed a linked entry.
            holder.mLr.setVisibility(View.INVISIBLE);
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the second card of the third section calls itemclick(1, 2), with the
                // item position first and the section second.
                mClick.itemclick(position,mPage);
            }
        });

        // Invisible views get no touches, so only entries with a link reach mClickBtn.
        holder.mLr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClickBtn.itemclick(position,mPage);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Static, so a later call to setOnclickListener replaces the listener for all existing grids,
     * not just one.
     */
    public static OnclickListener mClick;
    public interface OnclickListener {
        void itemclick(int i,int j);
    }
    public static void setOnclickListener(OnclickListener click){
        mClick=click;
    }
    public static OnclickListenerBtn mClickBtn;
    public interface OnclickListenerBtn {
        void itemclick(int i,int j);
    }
    public static void setOnclickListenerBtn(OnclickListenerBtn click){
        mClickBtn=click;
    }

    static class viewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_motif2)
        ImageView mIv;
        @BindView(R.id.name_item_motif2)
        TextView mName;
        @BindView(R.id.introduce_item_motif2)
        TextView mIntroduce;
        @BindView(R.id.lr_live_motif2)
        LinearLayout mLr;

        public viewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
