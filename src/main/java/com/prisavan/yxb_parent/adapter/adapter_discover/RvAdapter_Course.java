/*
 * Adapter that lists course records, one row each, with cover image, title, short introduction,
 * lecture count and a tag label. The holder saves the tag label's layout text, background and
 * colors when it is created. Each bind restores those, then for semester "1" of grades 3 to 6
 * replaces them with a grade-specific text and style. A row click passes the row index to a
 * listener held per instance, which must be set before a row is clicked.
 */
package com.prisavan.yxb_parent.adapter.adapter_discover;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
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
import com.prisavan.yxb_parent.bean.bean_discover.Bean_QueryVideo;
import com.prisavan.yxb_parent.local_utils.TvUtil;

import java.util.ArrayList;

public class RvAdapter_Course extends RecyclerView.Adapter<RvAdapter_Course.viewHolder> {
    Context context;
    /**
     * Read directly by every bind and by getItemCount, so it must not be null.
     */
    ArrayList<Bean_QueryVideo.DataBean.PageBean.RecordsBean> list;

    public RvAdapter_Course(Context context, ArrayList<Bean_QueryVideo.DataBean.PageBean.RecordsBean> list) {
        super();
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_course, parent, false);
        return new viewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        // Corners get an 8-pixel radius; the qidongye drawable is both placeholder and error
        // image.
        RoundedCorners roundedCorners = new RoundedCorners(8);
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.qidongye)
                .error(R.drawable.qidongye)
                .transform(roundedCorners);
        // An empty image address loads "", so a recycled holder shows the placeholder instead of
        // the previous row's picture.
        if (!TextUtils.isEmpty(list.get(position).getImage())){
            Glide.with(context).load(list.get(position).getImage()).apply(options).into(holder.mIv);
        } else {
            Glide.with(context).load("").apply(options).into(holder.mIv);
        }
        holder.mTitle.setText(TvUtil.toIsEmpty(list.get(position).getKnowledgeName()));
        holder.mSubhead.setText(TvUtil.toIsEmpty(list.get(position).getIntroduceShort()));
        // The total is wrapped in fixed text, so a total of 12 gives "共12讲".
        holder.mNum.setText("共"+list.get(position).getTotal()+"讲");
        // getGrade and getSemester must not be null, or equals throws. Only semester "1" of grades
        // 3 to 6 sets the tag. Any other value shows mSign as the layout set it.
        holder.mSign.setText(holder.mSignText);
        holder.mSign.setBackground(holder.mSignBg);
        holder.mSign.setTextColor(holder.mSignColors);
        // The semester "2" branches set nothing, so those rows keep the restored layout look.
        if (list.get(position).getGrade().equals("3")) {
            if (list.get(position).getSemester().equals("1")) {
                holder.mSign.setText("童话王国");
                // Each branch sets text, background and text color together, so a tagged row never
                // mixes two styles.
                holder.mSign.setBackground(context.getResources().getDrawable(R.drawable.bg_thwg));
                holder.mSign.setTextColor(context.getResources().getColor(R.color.c_thwg));
            }else if (list.get(position).getSemester().equals("2")){

            }
        }else if (list.get(position).getGrade().equals("4")){
            if (list.get(position).getSemester().equals("1")) {
                holder.mSign.setText("神话传说");
                holder.mSign.setBackground(context.getResources().getDrawable(R.drawable.bg_shcs));
                holder.mSign.setTextColor(context.getResources().getColor(R.color.c_shcs));
            }else if (list.get(position).getSemester().equals("2")){

            }
        }else if (list.get(position).getGrade().equals("5")){
            if (list.get(position).getSemester().equals("1")) {
                holder.mSign.setText("民间故事");
                holder.mSign.setBackground(context.getResources().getDrawable(R.drawable.bg_mjgs));
                holder.mSign.setTextColor(context.getResources().getColor(R.color.c_mjgs));
            }else if (list.get(position).getSemester().equals("2")){

            }
        }else if (list.get(position).getGrade().equals("6")){
            if (list.get(position).getSemester().equals("1")) {
                holder.mSign.setText("成长故事");
                holder.mSign.setBackground(context.getResources().getDrawable(R.drawable.bg_czgs));
                holder.mSign.setTextColor(context.getResources().getColor(R.color.c_czgs));
            }else if (list.get(position).getSemester().equals("2")){

            }
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the index as of this bind; a row moved later without a rebind
                // reports its old index.
                click.itemclick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class viewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_course)
        ImageView mIv;
        @BindView(R.id.sign_item_course)
        TextView mSign;
        @BindView(R.id.title_item_course)
        TextView mTitle;
        @BindView(R.id.subhead_item_course)
        TextView mSubhead;
        @BindView(R.id.num_item_course)
        TextView mNum;
        /**
         * Layout defaults of mSign, read once per holder and reapplied on every bind.
         */
        CharSequence mSignText;
        Drawable mSignBg;
        ColorStateList mSignColors;

        viewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read right after binding and before any bind touches mSign, so they hold the values
            // from item_course.
            mSignText = mSign.getText();
            mSignBg = mSign.getBackground();
            mSignColors = mSign.getTextColors();
        }
    }

    /**
     * Per instance, unlike the static listeners of the Book adapters; null until
     * setOnclickListener runs.
     */
    OnclickListener click;

    public interface OnclickListener {
        void itemclick(int position);
    }

    public void setOnclickListener(OnclickListener click) {
        this.click = click;
    }
}
