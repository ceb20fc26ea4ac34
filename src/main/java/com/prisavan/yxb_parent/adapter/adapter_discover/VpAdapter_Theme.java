/*
 * Builds the pages of a ViewPager, one per product, each showing a rounded cover image, the name,
 * a short introduction, a grade-band label, audio and video counts, and a background chosen by
 * page index. instantiateItem inflates and fills a page, adds it to the container and returns the
 * view itself as the page key. Because of that key, isViewFromObject can compare by identity and
 * destroyItem removes that same view. The grade string is fixed at construction and labels every
 * page alike, and page taps are forwarded to the listener given to setOnclickListener.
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
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.bean.bean_mine.Bean_ProductList;
import com.prisavan.yxb_parent.local_utils.TvUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 专题界面viewpager适配器
 */
public class VpAdapter_Theme extends PagerAdapter {
    private Context context;
    /**
     * Held as passed, not copied; its size is the page count and each page reads the entry at its
     * own index.
     */
    private List<Bean_ProductList.DataBean.ProductBean> list;
    /**
     * Compared with fixed codes such as "3,2" to pick the grade-band label; equals is called on it
     * directly, so it must not be null.
     */
    String grade;

    public VpAdapter_Theme(Context context, ArrayList<Bean_ProductList.DataBean.ProductBean> list, String grade) {
        this.context = context;
        this.list = list;
        this.grade = grade;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with no parent, so the page is attached to the container only at the end of
        // this method.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_theme, null);
        RelativeLayout rl = inflate.findViewById(R.id.rl_bg_item_theme);
        ImageView ivItem = inflate.findViewById(R.id.iv_item_theme);
        //圆角设置
        RoundedCorners roundedCorners = new RoundedCorners(8);
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.bg_grey8)
                .error(R.drawable.bg_grey8)
                .transform(roundedCorners);
        // Placeholder and error are the same grey drawable, so an empty picture still shows grey;
        // loading an empty string also replaces any earlier request on ivItem.
        if (!TextUtils.isEmpty(list.get(position).getShadowPic())) {
            Glide.with(context).load(list.get(position).getShadowPic()).apply(options).into(ivItem);
        } else {
            Glide.with(context).load("").apply(options).into(ivItem);
        }
        TextView name = inflate.findViewById(R.id.name_item_theme);
        name.setText(TvUtil.toIsEmpty(list.get(position).getKnowledgeName()));
        TextView introduce = inflate.findViewById(R.id.introduce_item_theme);
        introduce.setText(TvUtil.toIsEmpty(list.get(position).getIntroduceShort()));
        TextView level = inflate.findViewById(R.id.note1_item_theme);
        //设置年级先列
        if (grade.equals("1,1")) {
            // Codes 1,x and 2,x map to 1-2年级, 3,x and 4,x to 3-4年级, 5,x and 6,x to 5-6年级, and 10,1
            // or 10,2 to 7-9年级; any other code leaves the text the layout defines.
            level.setText("1-2年级");
        } else if (grade.equals("1,2")) {
            level.setText("1-2年级");
        } else if (grade.equals("2,1")) {
            level.setText("1-2年级");
        } else if (grade.equals("2,2")) {
            level.setText("1-2年级");
        } else if (grade.equals("3,1")) {
            level.setText("3-4年级");
        } else if (grade.equals("3,2")) {
            level.setText("3-4年级");
        } else if (grade.equals("4,1")) {
            level.setText("3-4年级");
        } else if (grade.equals("4,2")) {
            level.setText("3-4年级");
        } else if (grade.equals("5,1")) {
            level.setText("5-6年级");
        } else if (grade.equals("5,2")) {
            level.setText("5-6年级");
        } else if (grade.equals("6,1")) {
            level.setText("5-6年级");
        } else if (grade.equals("6,2")) {
            level.setText("5-6年级");
        } else if (grade.equals("10,1")) {
            level.setText("7-9年级");
        } else if (grade.equals("10,2")) {
            level.setText("7-9年级");
        }
        TextView note2 = inflate.findViewById(R.id.note2_item_theme);
        // The suffix is joined before toIsEmpty is called, so the argument always has text; an
        // audio count of 3 becomes 3节音频.
        note2.setText(TvUtil.toIsEmpty(list.get(position).getAudioNum() + "节音频"));
        TextView note3 = inflate.findViewById(R.id.note3_item_theme);
        note3.setText(TvUtil.toIsEmpty(list.get(position).getVideoNum() + "节课程"));
        //按页面位置设置背景
        if (position == 0) {
            // Pages 0 to 3 each get their own background set, page 4 reuses the fourth set, and
            // pages from index 5 on keep the backgrounds from the layout.
            rl.setBackground(context.getResources().getDrawable(R.drawable.bg_theme1));
            level.setBackground(context.getResources().getDrawable(R.drawable.bg_theme1tv));
            note2.setBackground(context.getResources().getDrawable(R.drawable.bg_theme1tv));
            note3.setBackground(context.getResources().getDrawable(R.drawable.bg_theme1tv));
        } else if (position == 1) {
            rl.setBackground(context.getResources().getDrawable(R.drawable.bg_theme2));
            level.setBackground(context.getResources().getDrawable(R.drawable.bg_theme2tv));
            note2.setBackground(context.getResources().getDrawable(R.drawable.bg_theme2tv));
            note3.setBackground(context.getResources().getDrawable(R.drawable.bg_theme2tv));
        } else if (position == 2) {
            rl.setBackground(context.getResources().getDrawable(R.drawable.bg_theme3));
            level.setBackground(context.getResources().getDrawable(R.drawable.bg_theme3tv));
            note2.setBackground(context.getResources().getDrawable(R.drawable.bg_theme3tv));
            note3.setBackground(context.getResources().getDrawable(R.drawable.bg_theme3tv));
        } else if (position == 3) {
            rl.setBackground(context.getResources().getDrawable(R.drawable.bg_theme4));
            level.setBackground(context.getResources().getDrawable(R.drawable.bg_theme4tv));
            note2.setBackground(context.getResources().getDrawable(R.drawable.bg_theme4tv));
            note3.setBackground(context.getResources().getDrawable(R.drawable.bg_theme4tv));
        } else if (position == 4) {
            rl.setBackground(context.getResources().getDrawable(R.drawable.bg_theme4));
            level.setBackground(context.getResources().getDrawable(R.drawable.bg_theme4tv));
            note2.setBackground(context.getResources().getDrawable(R.drawable.bg_theme4tv));
            note3.setBackground(context.getResources().getDrawable(R.drawable.bg_theme4tv));
        }
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the page index captured when this page was built, and click is used
                // without a check, so setOnclickListener must be called before any tap.
                click.itemclick(position);
            }
        });
        // The pager expects instantiateItem to attach the page itself; the view returned here is
        // the key later passed to destroyItem and isViewFromObject.
        container.addView(inflate);
        return inflate;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key is the page view built in instantiateItem, so the cast always holds and removing
        // it detaches exactly that page.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity is enough because the key and the page view are the same object.
        return view == object;
    }

    /**
     * Single receiver of page taps; it stays null until setOnclickListener is called.
     */
    OnclickListener click;

    public void setOnclickListener(OnclickListener click) {
        this.click = click;
    }

    public interface OnclickListener {
        /**
         * Receives the zero-based index of the tapped page.
         */
        void itemclick(int position);
    }
}
