/*
 * Fills a RecyclerView with product cards from a query result and reports taps by position. For
 * every position, getItemViewType picks the view type, and onCreateViewHolder inflates the layout
 * for that type. onBindViewHolder then uses the holder's type to choose how to fill it. In the
 * two-sided layout, the element's grade code is turned into an age-range label. The row's parity
 * then picks which half of the layout shows the image, name and age. The list is kept by
 * reference, and a listener must be set before any tap.
 */
package com.prisavan.yxb_parent.adapter.adapter_discover;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_QueryProductList;
import com.prisavan.yxb_parent.local_utils.GlideRoundTransform;
import com.prisavan.yxb_parent.local_utils.TvUtil;

import java.util.List;

public class RvAdapter_Theme extends RecyclerView.Adapter {
    /**
     * View-type codes shared by getItemViewType, onCreateViewHolder and onBindViewHolder; they
     * must stay distinct for the branches to separate.
     */
    int TYPE_ONE = 1;
    int TYPE_TWO = 2;
    Context context;
    List<Bean_QueryProductList.DataBean.ProductsListBean> list;
    OnclickListener click;

    public RvAdapter_Theme(Context context, List<Bean_QueryProductList.DataBean.ProductsListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_TWO;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Branches on the type returned by getItemViewType; each branch builds the holder class
        // that onBindViewHolder later casts to.
        if (viewType == TYPE_ONE){
            View view = LayoutInflater.from(context).inflate(R.layout.item_theme1, parent, false);
            viewHolder1 viewHolder1 = new viewHolder1(view);
            return viewHolder1;
        }else if (viewType == TYPE_TWO){
            View view = LayoutInflater.from(context).inflate(R.layout.item_theme2, parent, false);
            viewHolder2 viewHolder2 = new viewHolder2(view);
            return viewHolder2;
        }else {
            // Any code other than TYPE_ONE or TYPE_TWO returns null.
            return null;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final  int position) {

        // Reads the type stored on the holder, not from the list, so the cast below matches the
        // holder that was actually created.
        int viewType = viewHolder.getItemViewType();

        if (viewType == TYPE_ONE){
            final viewHolder1 holder = (viewHolder1) viewHolder;
            // This layout ignores the list data and always shows the bg_green2 drawable with
            // GlideRoundTransform(16) applied; dontAnimate skips Glide's fade-in.
            Glide.with(context).load(R.drawable.bg_green2).apply(new RequestOptions().dontAnimate().transform(new GlideRoundTransform(16))).into(holder.mIv);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    click.itemclick(position);
                }
            });
        }else if (viewType == TYPE_TWO){
            final viewHolder2 holder = (viewHolder2) viewHolder;
            // Stays empty when grade is null or empty, or when it matches none of the codes below,
            // so the age TextView is cleared rather than left showing a recycled row's text.
            String age = "";
            if (!TextUtils.isEmpty(list.get(position).getGrade())){
                String grade = list.get(position).getGrade();
                // Grade codes map to age ranges in pairs of years. For example, "1,1" through
                // "2,2" give "6-7岁", "4,1" gives "8-9岁", "6,2" gives "10-11岁", and "10,1" gives
                // "13-16岁". An unlisted code such as "7,1" keeps age empty.
                if (grade.equals("1,1")){
                    age = "6-7岁";
                }else if (grade.equals("1,2")){
                    age = "6-7岁";
                }else if (grade.equals("2,1")){
                    age = "6-7岁";
                }else if (grade.equals("2,2")){
                    age = "6-7岁";
                }else if (grade.equals("3,1")){
                    age = "8-9岁";
                }else if (grade.equals("3,2")){
                    age = "8-9岁";
                }else if (grade.equals("4,1")){
                    age = "8-9岁";
                }else if (grade.equals("4,2")){
                    age = "8-9岁";
                }else if (grade.equals("5,1")){
                    age = "10-11岁";
                }else if (grade.equals("5,2")){
                    age = "10-11岁";
                }else if (grade.equals("6,1")){
                    age = "10-11岁";
                }else if (grade.equals("6,2")){
                    age = "10-11岁";
                }else if (grade.equals("10,1")){
                    age = "13-16岁";
                }
            }

            // Odd positions (1, 3, 5...) show the second half, and even positions (0, 2, 4...) the
            // first. For example, position 3 gives 3 % 2 == 1 and fills mIv2, mTheme2 and mAge2.
            // Both visibilities are set in each branch because holders are recycled across
            // parities.
            if (position == 1 || position % 2==1){
                holder.mRl1.setVisibility(View.GONE);
                holder.mRl2.setVisibility(View.VISIBLE);
                // The image is imgFront after TvUtil.toIsEmpty, cropped with RoundedCorners(30), a
                // radius in pixels; the even branch uses the same options on mIv.
                Glide.with(context).load(TvUtil.toIsEmpty(list.get(position).getImgFront())).apply(new RequestOptions().dontAnimate().transform(new RoundedCorners(30))).into(holder.mIv2);
                holder.mTheme2.setText(TvUtil.toIsEmpty(list.get(position).getProductName()));
                holder.mAge2.setText(age);
            }else {
                holder.mRl1.setVisibility(View.VISIBLE);
                holder.mRl2.setVisibility(View.GONE);
                Glide.with(context).load(TvUtil.toIsEmpty(list.get(position).getImgFront())).apply(new RequestOptions().dontAnimate().transform(new RoundedCorners(30))).into(holder.mIv);
                holder.mTheme1.setText(TvUtil.toIsEmpty(list.get(position).getProductName()));
                holder.mAge1.setText(age);
            }



            // A tap reports the bound position to click, which must already be set through
            // setOnclickListener or the call throws NullPointerException.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    click.itemclick(position);
                }
            });
        }




    }

    @Override
    public int getItemCount() {
        // Each list element yields one row, whatever its grade or parity.
        return list.size();
    }

    static class viewHolder1 extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_theme1)
        ImageView mIv;
        viewHolder1(View view) {
            super(view);
            ButterKnife.bind( this,view);
        }
    }

    /**
     * Holds both halves of an item_theme2 row. The onBindViewHolder parity choice depends on mRl1
     * and mRl2 wrapping their matching image and texts.
     */
    static class viewHolder2 extends RecyclerView.ViewHolder {
        @BindView(R.id.rl1_item_theme2)
        RelativeLayout mRl1;
        @BindView(R.id.iv1_item_theme2)
        ImageView mIv;
        @BindView(R.id.theme1_item_theme2)
        TextView mTheme1;
        @BindView(R.id.age1_item_theme2)
        TextView mAge1;
        @BindView(R.id.rl2_item_theme2)
        RelativeLayout mRl2;
        @BindView(R.id.iv2_item_theme2)
        ImageView mIv2;
        @BindView(R.id.theme2_item_theme2)
        TextView mTheme2;
        @BindView(R.id.age2_item_theme2)
        TextView mAge2;
        @BindView(R.id.name_item_theme2)
        TextView mName;
        @BindView(R.id.type_item_theme2)
        TextView mType;

        viewHolder2(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }


    public interface OnclickListener{
        void itemclick(int position);
    }

    public void setOnclickListener(OnclickListener click) {
        this.click = click;
    }

}
