/*
 * Shows knowledge tree entries in a RecyclerView, one item_books row each. Each bind loads the
 * entry's image through Glide with 26-pixel rounded corners and a grey placeholder and error
 * drawable, sets the knowledge name, and forwards row taps by position to the listener set with
 * setOnclickListener. The list passed in is kept by reference and sized on each getItemCount.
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
import com.prisavan.yxb_parent.bean.bean_main.Bean_ShowKnowledgeTree;
import com.prisavan.yxb_parent.local_utils.TvUtil;

import java.util.List;

public class RvAdapter_RecommendTypeMain extends RecyclerView.Adapter<RvAdapter_RecommendTypeMain.viewHolder> {

    Context context;
    List<Bean_ShowKnowledgeTree.DataBean.KnowledgeTreesBean> list;

    public RvAdapter_RecommendTypeMain(Context context, List<Bean_ShowKnowledgeTree.DataBean.KnowledgeTreesBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false keeps the row's layout params and lets
        // RecyclerView attach it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_books, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, final int position) {
        RoundedCorners roundedCorners= new RoundedCorners(26);

        RequestOptions options = new RequestOptions().placeholder(R.drawable.bg_grey26)
                .error(R.drawable.bg_grey26).transform(roundedCorners);
        // An empty or null image still loads an empty string, so a reused row loses its previous
        // picture and falls back to the grey error drawable.
        if (!TextUtils.isEmpty(list.get(position).getImage())) {
            Glide.with(context).load(list.get(position).getImage()).apply(options).into(holder.mIv);
        } else {
            Glide.with(context).load("").apply(options).into(holder.mIv);
        }
        holder.mBook.setText(TvUtil.toIsEmpty(list.get(position).getKnowledgeName()));


        // position is fixed when the row is bound, and click is called directly, so a listener
        // must be set before taps occur.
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
     * Null until setOnclickListener assigns it.
     */
    RvAdapter_RecommendTypeMain.OnclickListener click;

    public void setOnclickListener(RvAdapter_RecommendTypeMain.OnclickListener click) {

        this.click = click;

    }

    public interface OnclickListener {
        void itemclick(int Position);

    }


    /**
     * ButterKnife.bind resolves mIv and mBook from the ids in their annotations.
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
