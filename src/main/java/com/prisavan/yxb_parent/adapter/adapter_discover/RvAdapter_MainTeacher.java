/*
 * Shows space records as cards with an image, a name and an introduction, plus a link area that is
 * shown only when the record has a link. Two separate listeners receive clicks: one for the whole
 * card and one for the link area. Each listener is given the adapter position captured when the
 * row was bound. Both listeners must be set before the user can tap, since each click handler
 * calls its listener directly.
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

import java.util.List;

/**
 * 展示空间
 */
public class RvAdapter_MainTeacher extends RecyclerView.Adapter<RvAdapter_MainTeacher.viewHolder> {
    Context context;
    List<Bean_ShowSpaceTree.DataBean.PageBean.RecordsBean> list;



    public RvAdapter_MainTeacher(Context context,  List<Bean_ShowSpaceTree.DataBean.PageBean.RecordsBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_motif2,parent,false);

        return new viewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, final int position) {

        // Glide loads the record's image URL straight into the ImageView, with no placeholder.
        Glide.with(context).load(list.get(position).getImage()).into(holder.mIv);
        holder.mName.setText(list.get(position).getSpaceName());
        holder.mIntroduce.setText(list.get(position).getIntroduce());

        if (!TextUtils.isEmpty(list.get(position).getLink())){
            holder.mLr.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE rather than GONE keeps the link area's space in the row, so cards with and
            // without links share one layout. The else branch also resets a recycled holder that
            // last showed a link.
            holder.mLr.setVisibility(View.INVISIBLE);
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClick.itemclick(position);
            }
        });

        // The listener is attached even when the area is invisible. Invisible views receive no
        // touches, so only records with a link report through clickBtn.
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

    public OnclickListener mClick;
    public interface OnclickListener {
        void itemclick(int i);
    }
    public void setOnclickListener(OnclickListener click){
        this.mClick=click;
    }
    OnclickListenerBtn clickBtn;
    public interface OnclickListenerBtn {
        void itemclick(int i);
    }
    public void setOnclickListenerBtn(OnclickListenerBtn click){
        this.clickBtn=click;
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
