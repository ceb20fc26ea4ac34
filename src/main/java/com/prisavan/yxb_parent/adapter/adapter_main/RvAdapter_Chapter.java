/*
 * Shows a list of chapters, each with its name, an unread marker and an indicator on the chapter
 * whose id equals chapterIding. The type string picks the mode. In "listen" mode the unread marker
 * follows the first section's flag, and the current chapter gets an animated image loaded with
 * Glide. In "read" mode the current chapter gets a text label instead. Binding the current chapter
 * also sets its first section's flag to 1, so its marker stays hidden on later binds. setPlaying
 * changes the current id and redraws every row, and taps go to OnclickListener.itemclick with the
 * row index.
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.bean.bean_main.Bean_BooksList;

import java.util.List;

public class RvAdapter_Chapter extends RecyclerView.Adapter<RvAdapter_Chapter.viewHolder> {

    /**
     * Mode string; only "listen" and "read" change what binding shows.
     */
    public String type;
    Context context;
    OnclickListener click;
    List<Bean_BooksList.DataBean.KnowledgeChapterBean> list;

    /**
     * Id of the current chapter as text, compared with each chapter id turned into a string, so an
     * id of 12 matches "12".
     */
    public String chapterIding;

    public RvAdapter_Chapter(String type, Context context, List<Bean_BooksList.DataBean.KnowledgeChapterBean> list, String chapterIding) {
        this.type = type;
        this.context = context;
        this.list = list;
        this.chapterIding = chapterIding;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_chapter, viewGroup, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, final int i) {
        // The catalog text is cleared on every bind and is not filled anywhere in this adapter.
        viewHolder.mCatalog.setText("");
        viewHolder.mName.setText(list.get(i).getChapterName().trim());
        if (type.equals("listen")) {
            // A first-section flag of 0 shows the unread marker. A chapter with no sections keeps
            // whatever marker visibility the recycled view had.
            if (list.get(i).getSection() != null && list.get(i).getSection().size() > 0) {
                if (list.get(i).getSection().get(0).getFlag() == 0) {
                    viewHolder.mUnread.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.mUnread.setVisibility(View.GONE);
                }
            }
        } else {
            viewHolder.mUnread.setVisibility(View.GONE);
        }
        // With an empty or null chapterIding no row counts as current, and name colour and
        // indicators are left as they were.
        if (!TextUtils.isEmpty(chapterIding)) {
            if (chapterIding.equals(list.get(i).getChapterId() + "")) {
                viewHolder.mName.setTextColor(context.getResources().getColor(R.color.c_green));
                if (type.equals("listen")) {
                    RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                    Glide.with(context).load(R.drawable.gif).apply(options).into(viewHolder.mPlaying);
                    viewHolder.mPlaying.setVisibility(View.VISIBLE);
                    viewHolder.mPlayingTv.setVisibility(View.GONE);
                } else if (type.equals("read")) {
                    viewHolder.mPlaying.setVisibility(View.GONE);
                    viewHolder.mPlayingTv.setVisibility(View.VISIBLE);
                }
                if (list.get(i).getSection() != null && list.get(i).getSection().size() > 0) {
                    // Writes into the list's own bean, so the read state persists: the next bind
                    // of this row sees flag 1 and hides the marker even after another chapter
                    // becomes current.
                    list.get(i).getSection().get(0).setFlag(1);
                }
                viewHolder.mUnread.setVisibility(View.GONE);
            } else {
                viewHolder.mName.setTextColor(context.getResources().getColor(R.color.c_black));
                if (type.equals("listen")) {
                    viewHolder.mPlaying.setVisibility(View.GONE);
                    viewHolder.mPlayingTv.setVisibility(View.GONE);
                } else if (type.equals("read")) {
                    viewHolder.mPlaying.setVisibility(View.GONE);
                    viewHolder.mPlayingTv.setVisibility(View.GONE);

                }
            }
        }
        // i is final, so each listener reports the position the row had when bound. click must be
        // set through setOnclickListener before any tap.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click.itemclick(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The whole list is redrawn so that the previous current row also loses its green name and
     * indicator.
     */
    public void setPlaying(String chapterIding) {
        this.chapterIding = chapterIding;
        notifyDataSetChanged();
    }

    static class viewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.catalog_item_chapter)
        TextView mCatalog;
        @BindView(R.id.playing_item_chapter)
        ImageView mPlaying;
        @BindView(R.id.name_item_chapter)
        TextView mName;
        @BindView(R.id.unread_item_chapter)
        TextView mUnread;
        @BindView(R.id.playing_tv_item_chapter)
        TextView mPlayingTv;

        viewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnclickListener(OnclickListener click) {
        this.click = click;
    }

    public interface OnclickListener {
        void itemclick(int position);
    }
}
