/*
 * Shows a list of course records as RecyclerView rows, each with a rounded cover image, title,
 * short intro, lesson count and a coloured tag chosen from grade and semester. onCreateViewHolder
 * inflates a row, and its holder binds the views and records how the tag looked in the layout.
 * onBindViewHolder then fills the row from the list entry at that position, resetting the tag to
 * that recorded look before testing grade and semester. Row taps go to the listener set through
 * setOnclickListener, which receives the row position.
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
import com.prisavan.yxb_parent.bean.bean_main.Bean_MyBookList;
import com.prisavan.yxb_parent.local_utils.TvUtil;

import java.util.ArrayList;

public class RvAdapter_MyCourse extends RecyclerView.Adapter<RvAdapter_MyCourse.viewHolder> {
    Context context;
    OnclickListener click;
    /**
     * The caller's list reference is kept and read on every bind and count, so it must not be
     * null, and rows show changes to it only after a notify call.
     */
    ArrayList<Bean_MyBookList.DataBean.MyBookListBean> list;

    public RvAdapter_MyCourse(Context context, ArrayList<Bean_MyBookList.DataBean.MyBookListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false gives the row layout params from the parent
        // while leaving attachment to RecyclerView.
        final View view = LayoutInflater.from(context).inflate(R.layout.item_course, viewGroup, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, final int i) {
        // Radius of 8 pixels, applied as a transform, so each loaded cover is cropped with rounded
        // corners.
        final RoundedCorners corners = new RoundedCorners(8);//圆角
        final RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.qidongye)//加载中图
                .error(R.drawable.qidongye)//失败显示图
                .transform(corners);//裁剪方式
        // Glide is only asked to load the image when the string is non-empty; otherwise "" is
        // loaded, so the placeholder replaces a recycled row's image.
        if (!TextUtils.isEmpty(list.get(i).getImage()))
        Glide.with(context).load(list.get(i).getImage()).apply(options).into(viewHolder.mIv);
        else {
            Glide.with(context).load("").apply(options).into(viewHolder.mIv);
        }
        viewHolder.mTitle.setText(TvUtil.toIsEmpty(list.get(i).getKnowledgeName()));
        viewHolder.mSubhead.setText(TvUtil.toIsEmpty(list.get(i).getIntroduceShort()));
        // The count is built by string concatenation around getTotal(), so a total of 12 puts 12
        // between the two fixed characters.
        viewHolder.mNum.setText("共"+list.get(i).getTotal()+"讲");
        // The tag text comes from grade "3" to "6" combined with semester "1" or "2". Both
        // semesters of a grade share one background and text colour, so only the text differs.
        // Grade and semester must be non-null, because equals is called on them. Any other value
        // shows mSign as the layout set it.
        viewHolder.mSign.setText(viewHolder.mSignText);
        viewHolder.mSign.setBackground(viewHolder.mSignBg);
        viewHolder.mSign.setTextColor(viewHolder.mSignColors);
        // Example: grade "4" with semester "2" fails the first test, enters the second branch and
        // its inner else-if, and sets that text with bg_shcs and c_shcs; grade "4" with semester
        // "3" matches neither inner test and keeps the reset look.
        if (list.get(i).getGrade().equals("3")){
            if (list.get(i).getSemester().equals("1")){//童话王国
                viewHolder.mSign.setText("童话王国");
                viewHolder.mSign.setBackground(context.getResources().getDrawable(R.drawable.bg_thwg));
                viewHolder.mSign.setTextColor(context.getResources().getColor(R.color.c_thwg));
            }else if (list.get(i).getSemester().equals("2")){//寓言世界
                viewHolder.mSign.setText("寓言世界");
                viewHolder.mSign.setBackground(context.getResources().getDrawable(R.drawable.bg_thwg));
                viewHolder.mSign.setTextColor(context.getResources().getColor(R.color.c_thwg));
            }
        }else if (list.get(i).getGrade().equals("4")){
            if (list.get(i).getSemester().equals("1")){//神话传说
                viewHolder.mSign.setText("神话传说");
                viewHolder.mSign.setBackground(context.getResources().getDrawable(R.drawable.bg_shcs));
                viewHolder.mSign.setTextColor(context.getResources().getColor(R.color.c_shcs));
            }else if (list.get(i).getSemester().equals("2")){//科学探索
                viewHolder.mSign.setText("科学探索");
                viewHolder.mSign.setBackground(context.getResources().getDrawable(R.drawable.bg_shcs));
                viewHolder.mSign.setTextColor(context.getResources().getColor(R.color.c_shcs));
            }
        }else if (list.get(i).getGrade().equals("5")){
            if (list.get(i).getSemester().equals("1")){//民间故事
                viewHolder.mSign.setText("民间故事");
                viewHolder.mSign.setBackground(context.getResources().getDrawable(R.drawable.bg_mjgs));
                viewHolder.mSign.setTextColor(context.getResources().getColor(R.color.c_mjgs));
            }else if (list.get(i).getSemester().equals("2")){//四大名著
                viewHolder.mSign.setText("四大名著");
                viewHolder.mSign.setBackground(context.getResources().getDrawable(R.drawable.bg_mjgs));
                viewHolder.mSign.setTextColor(context.getResources().getColor(R.color.c_mjgs));
            }
        }else if (list.get(i).getGrade().equals("6")){
            if (list.get(i).getSemester().equals("1")){//成长故事
                viewHolder.mSign.setText("成长故事");
                viewHolder.mSign.setBackground(context.getResources().getDrawable(R.drawable.bg_czgs));
                viewHolder.mSign.setTextColor(context.getResources().getColor(R.color.c_czgs));
            }else if (list.get(i).getSemester().equals("2")){//奇幻之旅
                viewHolder.mSign.setText("奇幻之旅");
                viewHolder.mSign.setBackground(context.getResources().getDrawable(R.drawable.bg_czgs));
                viewHolder.mSign.setTextColor(context.getResources().getColor(R.color.c_czgs));
            }
        }
        // Each bind sets a new listener, replacing the old one, and it captures i, the position
        // passed to this bind. click is called without a null check, so setOnclickListener must
        // run before any row can be tapped.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click.itemclick(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Rows already bound read this field at tap time, so they use the newest listener.
     */
    public void setOnclickListener(OnclickListener click){
        this.click = click;
    }
    public interface OnclickListener{
        void itemclick(int position);
    }

    static class viewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_item_course)
        ImageView mIv;
        @BindView(R.id.title_item_course)
        TextView mTitle;
        @BindView(R.id.subhead_item_course)
        TextView mSubhead;
        @BindView(R.id.sign_item_course)
        TextView mSign;
        @BindView(R.id.num_item_course)
        TextView mNum;
        /**
         * The tag's text, background and text colours as inflated from the layout, saved once per
         * holder so every bind can restore them.
         */
        CharSequence mSignText;
        Drawable mSignBg;
        ColorStateList mSignColors;
        viewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            mSignText = mSign.getText();
            mSignBg = mSign.getBackground();
            mSignColors = mSign.getTextColors();
        }
    }
}
