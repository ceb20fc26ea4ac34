/*
 * Lists product entries as cards with a rounded image, a name and a short introduction, and
 * reports row taps by position. Each bind builds fresh Glide options and loads the element's
 * shadowPic into the image. It also sets both texts through TvUtil.toIsEmpty. The list is kept by
 * reference, so getItemCount follows the caller's list, and setOnclickListener must run before the
 * first tap.
 */
package com.prisavan.yxb_parent.adapter.adapter_discover;

import android.content.Context;
import android.text.TextUtils;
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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.bean.bean_mine.Bean_ProductList;
import com.prisavan.yxb_parent.local_utils.TvUtil;

import java.util.List;

public class RvAdapter_Theme2 extends RecyclerView.Adapter<RvAdapter_Theme2.viewHolder> {
    Context context;
    OnclickListener click;
    private List<Bean_ProductList.DataBean.ProductBean> list;

    public RvAdapter_Theme2(Context context, List<Bean_ProductList.DataBean.ProductBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row; parent only supplies the
        // layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_theme3, parent, false);
        viewHolder viewHolder = new viewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, final int position) {
        //圆角
        RoundedCorners roundedCorners = new RoundedCorners(8);
        // bg_grey8 shows while the image loads and again if the load fails. RoundedCorners(8)
        // rounds the loaded bitmap with an 8-pixel radius.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.bg_grey8)
                .error(R.drawable.bg_grey8)
                .transform(roundedCorners);
        // A shadowPic that is null or empty takes the else branch, which still issues a Glide
        // request into mIv. That replaces any image left from a recycled row.
        if (!TextUtils.isEmpty(list.get(position).getShadowPic())) {
            Glide.with(context).load(list.get(position).getShadowPic()).apply(options).into(holder.mIv);
        } else {
            Glide.with(context).load("").apply(options).into(holder.mIv);
        }
        // Both texts are set on every bind, so a recycled holder never keeps the previous
        // element's name or introduction.
        holder.mName.setText(TvUtil.toIsEmpty(list.get(position).getKnowledgeName()));
        holder.mIntroduce.setText(TvUtil.toIsEmpty(list.get(position).getIntroduceShort()));


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured at bind time; click is null until
                // setOnclickListener is called, and a tap before that throws NullPointerException.
                click.itemclick(position);

            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class viewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_theme3)
        ImageView mIv;
        @BindView(R.id.name_item_theme3)
        TextView mName;
        @BindView(R.id.introduce_item_theme3)
        TextView mIntroduce;

        viewHolder(View view) {
            super(view);
            // ButterKnife.bind runs RvAdapter_Theme2$viewHolder_ViewBinding, which fills mIv,
            // mName and mIntroduce.
            ButterKnife.bind(this, view);
        }
    }

    public interface OnclickListener {
        void itemclick(int position);
    }

    public void setOnclickListener(OnclickListener click) {
        this.click = click;
    }

}
