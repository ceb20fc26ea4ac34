/*
 * Shows a list of article records in three row layouts, chosen by the record's cover picture
 * field: one image, several images or text only. getItemViewType picks the layout for each
 * position, onCreateViewHolder inflates that layout into one of three holders, and
 * onBindViewHolder casts the holder back by its type and fills in the title, date, source and
 * pictures from the same record. The record list is shared with the caller and read on every call.
 * Row taps are passed as positions to the listener set through setOnclickListener.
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
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_ArticleQueryArticle2;
import com.prisavan.yxb_parent.local_utils.TvUtil;

import java.util.List;

public class RvAdapter_Recommend extends RecyclerView.Adapter {
    Context context;
    /**
     * View-type codes shared by getItemViewType, onCreateViewHolder and onBindViewHolder;
     * RecyclerView reuses a holder only for rows with the same code, so each code must keep
     * mapping to one layout and holder class.
     */
    int TYPE_ONE = 1;
    int TYPE_TWO = 2;
    int TYPE_THREE = 3;
    /**
     * Held by reference and not copied; getItemCount and every bind read it directly.
     */
    List<com.prisavan.yxb_parent.bean.bean_discover.Bean_ArticleQueryArticle2.DataBean.PageBean.RecordsBean> list;

    public RvAdapter_Recommend(Context context, List<Bean_ArticleQueryArticle2.DataBean.PageBean.RecordsBean> list) {

        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        if (!TextUtils.isEmpty(list.get(position).getCoverPic())) {
            if (list.get(position).getCoverPic().contains(",")) {
                return TYPE_TWO;
            } else {
                return TYPE_ONE;
            }
        }
        return TYPE_THREE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ONE) {
            // attachToRoot is false, so the view takes the parent's layout params while
            // RecyclerView attaches it itself when the row is shown.
            View view = LayoutInflater.from(context).inflate(R.layout.item1_recommend, parent, false);

            return new viewHolder1(view);
        } else if (viewType == TYPE_TWO) {
            View view = LayoutInflater.from(context).inflate(R.layout.item2_recommend, parent, false);

            return new viewHolder2(view);
        } else if (viewType == TYPE_THREE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item3_recommend, parent, false);

            return new viewHolder3(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Uses the type the holder was created with, so the cast in each branch matches the
        // holder's class.
        int viewType = holder.getItemViewType();
        if (viewType == TYPE_ONE) {
            final viewHolder1 viewHolder11 = (viewHolder1) holder;
            // Glide loads the whole cover value as one URL into the single image view,
            // asynchronously.
            Glide.with(context).load(list.get(position).getCoverPic()).into(viewHolder11.mIv);
            viewHolder11.mTitle.setText(TvUtil.toIsEmpty(list.get(position).getTitle()));
            if (!TextUtils.isEmpty(list.get(position).getCreateTime())) {
                // Keeps the part of the create time before the first space, so "2020-01-05
                // 10:30:00" shows as "2020-01-05". A non-empty time with no space is shown
                // whole.
                viewHolder11.mDate.setText(TvUtil.toIsEmpty(datePart(list.get(position).getCreateTime())));
            }
            // Source "0" shows a fixed prefix before the source URL, "1" shows a fixed
            // original-content label, and a null or empty source hides the view. The view is set
            // back to VISIBLE because a recycled holder may have been hidden by an earlier row.
            if (!TextUtils.isEmpty(list.get(position).getSource())) {
                viewHolder11.mFrom.setVisibility(View.VISIBLE);
                if (list.get(position).getSource().equals("0")) {
                    viewHolder11.mFrom.setText(TvUtil.toIsEmpty("摘自：" + TvUtil.toIsEmpty(list.get(position).getSourceUrl())));
                } else if (list.get(position).getSource().equals("1")) {
                    viewHolder11.mFrom.setText(TvUtil.toIsEmpty("来源：原创"));
                }
            } else {
                viewHolder11.mFrom.setVisibility(View.GONE);
            }
            // A new listener is set on every bind because holders are reused. It reports the
            // position captured at bind time to the listener given to setOnclickListener, which
            // must be set before rows are tapped.
            viewHolder11.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    click.itemclick(position);
                }
            });
        } else if (viewType == TYPE_TWO) {
            viewHolder2 viewHolder22 = (viewHolder2) holder;
            if (!TextUtils.isEmpty(list.get(position).getCoverPic())) {
                if (list.get(position).getCoverPic().contains(",")) {
                    // String.split drops trailing empty parts, so "a.jpg,b.jpg," yields two URLs
                    // and takes the two-image branch.
                    String[] split = list.get(position).getCoverPic().split(",");
                    if (split.length == 2) {
                        viewHolder22.mIv1.setVisibility(View.VISIBLE);
                        viewHolder22.mIv2.setVisibility(View.VISIBLE);
                        // INVISIBLE rather than GONE keeps the third slot's space in the layout.
                        viewHolder22.mIv3.setVisibility(View.INVISIBLE);
                        Glide.with(context).load(split[0]).into(viewHolder22.mIv1);
                        Glide.with(context).load(split[1]).into(viewHolder22.mIv2);
                    } else if (split.length == 3) {
                        viewHolder22.mIv1.setVisibility(View.VISIBLE);
                        viewHolder22.mIv2.setVisibility(View.VISIBLE);
                        viewHolder22.mIv3.setVisibility(View.VISIBLE);
                        Glide.with(context).load(split[0]).into(viewHolder22.mIv1);
                        Glide.with(context).load(split[1]).into(viewHolder22.mIv2);
                        Glide.with(context).load(split[2]).into(viewHolder22.mIv3);
                    }
                } else {
                    // With no comma, the whole value is one URL shown in the first slot, and the
                    // other two slots are hidden but still take up space.
                    viewHolder22.mIv1.setVisibility(View.VISIBLE);
                    viewHolder22.mIv2.setVisibility(View.INVISIBLE);
                    viewHolder22.mIv3.setVisibility(View.INVISIBLE);
                    Glide.with(context).load(list.get(position).getCoverPic()).into(viewHolder22.mIv1);
                }
            }
            viewHolder22.mTitle.setText(TvUtil.toIsEmpty(list.get(position).getTitle()));
            if (!TextUtils.isEmpty(list.get(position).getCreateTime())) {
                // Same date trimming as the single-image row.
                viewHolder22.mDate.setText(TvUtil.toIsEmpty(datePart(list.get(position).getCreateTime())));
            }
            if (!TextUtils.isEmpty(list.get(position).getSource())) {
                viewHolder22.mFrom.setVisibility(View.VISIBLE);
                if (list.get(position).getSource().equals("0")) {
                    viewHolder22.mFrom.setText(TvUtil.toIsEmpty("摘自：" + TvUtil.toIsEmpty(list.get(position).getSourceUrl())));
                } else if (list.get(position).getSource().equals("1")) {
                    viewHolder22.mFrom.setText(TvUtil.toIsEmpty("来源：原创"));
                }
            } else {
                viewHolder22.mFrom.setVisibility(View.GONE);
            }
            viewHolder22.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    click.itemclick(position);
                }
            });
        } else if (viewType == TYPE_THREE) {
            // Text-only rows bind no image and otherwise use the same date, source and click
            // handling as the other two types.
            viewHolder3 viewHolder33 = (viewHolder3) holder;
            viewHolder33.mTitle.setText(TvUtil.toIsEmpty(list.get(position).getTitle()));
            if (!TextUtils.isEmpty(list.get(position).getCreateTime())) {
                viewHolder33.mDate.setText(TvUtil.toIsEmpty(datePart(list.get(position).getCreateTime())));
            }
            if (!TextUtils.isEmpty(list.get(position).getSource())) {
                viewHolder33.mFrom.setVisibility(View.VISIBLE);
                if (list.get(position).getSource().equals("0")) {
                    viewHolder33.mFrom.setText(TvUtil.toIsEmpty("摘自：" + TvUtil.toIsEmpty(list.get(position).getSourceUrl())));
                } else if (list.get(position).getSource().equals("1")) {
                    viewHolder33.mFrom.setText(TvUtil.toIsEmpty("来源：原创"));
                }
            } else {
                viewHolder33.mFrom.setVisibility(View.GONE);
            }
            viewHolder33.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    click.itemclick(position);
                }
            });
        }

    }

    /**
     * Expects a non-null time, which each caller ensures with its isEmpty check. A time that
     * starts with a space gives an empty string.
     */
    private static String datePart(String time) {
        int space = time.indexOf(' ');
        return space < 0 ? time : time.substring(0, space);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class viewHolder1 extends RecyclerView.ViewHolder {
        @BindView(R.id.title_item1_recommend)
        TextView mTitle;
        @BindView(R.id.iv_item1_recommend)
        ImageView mIv;
        @BindView(R.id.from_item1_recommend)
        TextView mFrom;
        @BindView(R.id.date_item1_recommend)
        TextView mDate;

        viewHolder1(View itemView) {
            super(itemView);
            // Fills the @BindView fields through RvAdapter_Recommend$viewHolder1_ViewBinding,
            // which ButterKnife finds by this class's name. The fields stay non-private because
            // that class assigns them directly.
            ButterKnife.bind(this, itemView);
        }
    }

    static class viewHolder2 extends RecyclerView.ViewHolder {
        @BindView(R.id.title_item2_recommend)
        TextView mTitle;
        @BindView(R.id.iv1_item2_recommend)
        ImageView mIv1;
        @BindView(R.id.iv2_item2_recommend)
        ImageView mIv2;
        /**
         * Made visible only when the cover splits into three URLs.
         */
        @BindView(R.id.iv3_item2_recommend)
        ImageView mIv3;
        @BindView(R.id.from_item2_recommend)
        TextView mFrom;
        @BindView(R.id.date_item2_recommend)
        TextView mDate;

        viewHolder2(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class viewHolder3 extends RecyclerView.ViewHolder {
        @BindView(R.id.title_item3_recommend)
        TextView mTitle;
        @BindView(R.id.from_item3_recommend)
        TextView mFrom;
        @BindView(R.id.date_item3_recommend)
        TextView mDate;

        viewHolder3(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Read at tap time, not at bind time, so setting a new listener also takes effect for rows
     * already bound.
     */
    OnclickListener click;

    public void setOnclickListener(OnclickListener click) {
        this.click = click;
    }

    public interface OnclickListener {
        void itemclick(int position);
    }
}
