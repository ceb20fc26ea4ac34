/*
 * Feeds a RecyclerView with recommended items, each shown in an item_books row. Binding loads the
 * item's image through Glide with rounded corners and a grey placeholder, sets its knowledge name
 * as the title, and sends row taps, by position, to the listener given to setOnclickListener. The
 * item list is kept by reference, and getItemCount reads its current size.
 */
package com.prisavan.yxb_parent.adapter.adapter_main;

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
import com.prisavan.yxb_parent.bean.bean_main.Bean_UserIndexInfo;
import com.prisavan.yxb_parent.local_utils.TvUtil;

import java.util.List;

public class RvAdapter_RecommendMain extends RecyclerView.Adapter<RvAdapter_RecommendMain.viewHolder> {

    Context context;
    List<Bean_UserIndexInfo.DataBean.IndexInfoBean.RecommendBean> list;

    public RvAdapter_RecommendMain(Context context, List<Bean_UserIndexInfo.DataBean.IndexInfoBean.RecommendBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout params for the row's root, while attachToRoot false leaves
        // attaching to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_books, parent, false);


        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, final int position) {

        // RoundedCorners takes its radius in pixels, so 26 does not scale with screen density.
        RoundedCorners roundedCorners= new RoundedCorners(26);

        RequestOptions options = new RequestOptions().placeholder(R.drawable.bg_grey26)
                .error(R.drawable.bg_grey26).transform(roundedCorners);
        // A null or empty image still starts a load, of an empty string, so a recycled row drops
        // its old picture and shows the grey error drawable.
        if (!TextUtils.isEmpty(list.get(position).getImage())) {
            Glide.with(context).load(list.get(position).getImage()).apply(options).into(holder.mIv);
        } else {
            Glide.with(context).load("").apply(options).into(holder.mIv);
        }

        holder.mBook.setText(TvUtil.toIsEmpty(list.get(position).getKnowledgeName()));


        // The listener reports the position given at bind time, and click is called without a
        // check, so setOnclickListener must run before any row can be tapped.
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
     * Stays null until setOnclickListener is called.
     */
    OnclickListener click;

    public void setOnclickListener(OnclickListener click) {

        this.click = click;

    }

    public interface OnclickListener {
        void itemclick(int Position);

    }


    /**
     * ButterKnife.bind fills mIv and mBook from the ids in their annotations when the holder is
     * built.
     */
    static class viewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_item_books)
        ImageView mIv;

        @BindView(R.id.book_item_books)
        TextView mBook;



        viewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }


    }

}
