/*
 * Shows a list of products as item_themes rows, each with a rounded image, a name, a mode label
 * and an age label. The list, the type and the grade are given to the constructor and shared by
 * every row. onBindViewHolder reads the row's product and the adapter-wide type and grade each
 * time a row is bound, so every row shows the same mode and age label. Tapping a row passes its
 * adapter position to the listener given to setOnclickListener.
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

import java.util.ArrayList;
import java.util.List;

public class RvAdapter_Themes extends RecyclerView.Adapter<RvAdapter_Themes.viewHolder> {
    Context context;
    List<Bean_ProductList.DataBean.ProductBean> list;
    String type;
    String grade;

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list appear
     * only after the adapter is notified.
     */
    public RvAdapter_Themes(Context context, ArrayList<Bean_ProductList.DataBean.ProductBean> dataBeans, String type, String grade) {
        this.context = context;
        this.list = dataBeans;
        this.type = type;
        this.grade = grade;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the parent's layout params to the
        // row, while RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_themes, parent, false);
        viewHolder holder = new viewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        //图片圆角
        RoundedCorners roundedCorners = new RoundedCorners(8);
        // One options object serves both branches below: grey bg_grey8 is the placeholder while
        // loading and the error image, and corners are rounded by 8 pixels.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.bg_grey8)
                .error(R.drawable.bg_grey8)
                .transform(roundedCorners);
        // The check and the load both use getImage(), so an item with an image shows that image.
        if (!TextUtils.isEmpty(list.get(position).getImage())){
            Glide.with(context).load(list.get(position).getImage()).apply(options).into(holder.mIv);
        }else {
            // Loading an empty string into the same target replaces any image a recycled row still
            // held, so the grey drawable is shown instead.
            Glide.with(context).load("").apply(options).into(holder.mIv);
        }
        holder.mName.setText(TvUtil.toIsEmpty(list.get(position).getKnowledgeName()));

        // The type chooses the row mode: "book" hides sign1 and the video icon and labels the
        // button "开始听读", while "course" shows both and labels it "开始播放". INVISIBLE keeps the
        // hidden views' space, so the layout does not shift between modes. Any other type leaves
        // these views as they were.
        if (type.equals("book")) {
            holder.mSign1.setVisibility(View.INVISIBLE);
            holder.mVedioStart.setVisibility(View.INVISIBLE);
            holder.mStart.setText("开始听读");
        } else if (type.equals("course")) {
            holder.mVedioStart.setVisibility(View.VISIBLE);
            holder.mSign1.setVisibility(View.VISIBLE);
            holder.mSign1.setText(TvUtil.toIsEmpty(""));
            holder.mStart.setText("开始播放");
        }

        // Grade values "3,1" through "4,2" give the 8-9 age label, and "5,1" through "6,2" give
        // the 10-11 label. An empty grade, or any other value, leaves mSign2 unchanged.
        if (!TextUtils.isEmpty(grade)){
            if (grade.equals("3,1")) {
                holder.mSign2.setText("适读年龄：8-9岁");
            } else if (grade.equals("3,2")) {
                holder.mSign2.setText("适读年龄：8-9岁");
            } else if (grade.equals("4,1")) {
                holder.mSign2.setText("适读年龄：8-9岁");
            } else if (grade.equals("4,2")) {
                holder.mSign2.setText("适读年龄：8-9岁");
            } else if (grade.equals("5,1")) {
                holder.mSign2.setText("适读年龄：10-11岁 ");
            } else if (grade.equals("5,2")) {
                holder.mSign2.setText("适读年龄：10-11岁 ");
            } else if (grade.equals("6,1")) {
                holder.mSign2.setText("适读年龄：10-11岁 ");
            } else if (grade.equals("6,2")) {
                holder.mSign2.setText("适读年龄：10-11岁 ");
            }
        }


        // The listener reports the position this row had when it was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click.itemclick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Its view fields are filled from the item_themes ids when ButterKnife.bind runs in the
     * constructor.
     */
    static class viewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_itme_themes)
        ImageView mIv;
        @BindView(R.id.vedio_start_item_themes)
        ImageView mVedioStart;
        @BindView(R.id.name_itme_themes)
        TextView mName;
        @BindView(R.id.sign1_itme_themes)
        TextView mSign1;
        @BindView(R.id.sign2_itme_themes)
        TextView mSign2;
        @BindView(R.id.start_itme_themes)
        TextView mStart;

        viewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives row taps; it is null until setOnclickListener is called.
     */
    OnclickListener click;

    public void setOnclickListener(OnclickListener click) {
        this.click = click;
    }

    public interface OnclickListener {
        void itemclick(int position);
    }

}
