/*
 * Supplies ViewPager pages, one per product, each built from item_success. instantiateItem
 * inflates a new view and fills it with the rounded image, the name, a grade-range label from the
 * shared grade, and audio and lesson counts. It then adds the view to the container and returns it
 * as the page key. destroyItem removes that same view, and isViewFromObject matches the key by
 * identity.
 */
package com.prisavan.yxb_parent.adapter.adapter_discover;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.bean.bean_mine.Bean_ProductList;
import com.prisavan.yxb_parent.local_utils.TvUtil;

import java.util.ArrayList;

public class VpAdapter_Success extends PagerAdapter {
    private Context context;
    private ArrayList<Bean_ProductList.DataBean.ProductBean> list;
    String grade;

    public VpAdapter_Success(Context context, ArrayList<Bean_ProductList.DataBean.ProductBean> list, String grade) {
        this.context = context;
        this.list = list;
        this.grade = grade;
    }

    @Override
    public int getCount() {
        // The page count follows the list size, so a changed list needs notifyDataSetChanged on
        // the pager adapter.
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as its
        // key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflating with a null root drops the layout_ attributes on item_success's root, and
        // addView later gives the page the container's default params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_success, null);
        ImageView iv_item_success = view.findViewById(R.id.iv_item_success);
        //图片圆角
        RoundedCorners roundedCorners = new RoundedCorners(26);
        // The page image has 26-pixel rounded corners, and grey bg_grey26 is shown while loading
        // and on error. An empty image loads an empty string, so the grey drawable appears.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.bg_grey26)
                .error(R.drawable.bg_grey26)
                .transform(roundedCorners);
        if (!TextUtils.isEmpty(list.get(position).getImage())){
            Glide.with(context).load(list.get(position).getImage()).apply(options).into(iv_item_success);
        }else {
            Glide.with(context).load("").apply(options).into(iv_item_success);
        }

        TextView name_item_success = view.findViewById(R.id.name_item_success);
        // The name is set only when non-empty; otherwise the layout's own text stays, since each
        // page is a freshly inflated view.
        if (!TextUtils.isEmpty(list.get(position).getKnowledgeName())){
            name_item_success.setText(list.get(position).getKnowledgeName());
        }

        TextView note1_item_success = view.findViewById(R.id.note1_item_success);
        // Grade "3,1" through "4,2" gives the "3-4年级" label and "5,1" through "6,2" gives "5-6年级".
        // Any other value leaves the layout's text.
        if (grade.equals("3,1")){
            note1_item_success.setText("3-4年级");
        }else if (grade.equals("3,2")){
            note1_item_success.setText("3-4年级");
        }else if (grade.equals("4,1")){
            note1_item_success.setText("3-4年级");
        }else if (grade.equals("4,2")){
            note1_item_success.setText("3-4年级");
        }else if (grade.equals("5,1")){
            note1_item_success.setText("5-6年级");
        }else if (grade.equals("5,2")){
            note1_item_success.setText("5-6年级");
        }else if (grade.equals("6,1")){
            note1_item_success.setText("5-6年级");
        }else if (grade.equals("6,2")){
            note1_item_success.setText("5-6年级");
        }

        TextView note2_item_success = view.findViewById(R.id.note2_item_success);
        // The count is joined to its suffix, so with audioNum 12 the text is "12节音频". The result
        // always ends in the suffix and is never empty.
        note2_item_success.setText(TvUtil.toIsEmpty(list.get(position).getAudioNum() + "节音频"));

        TextView note3_item_success = view.findViewById(R.id.note3_item_success);
        note3_item_success.setText(TvUtil.toIsEmpty(list.get(position).getVideoNum() + "节课程"));

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // The page must be added to the container before it is returned, or the pager has a key
        // with no visible view.
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast holds because the object is the view that instantiateItem returned.
        container.removeView((View) object);
    }
}
