/*
 * Pages through a fixed list of views built elsewhere. instantiateItem adds the view for a
 * position to the container and returns that same view as the page key. destroyItem removes it,
 * and isViewFromObject matches by identity. Each view can sit in only one parent, so every
 * position needs its own view.
 */
package com.prisavan.yxb_parent.adapter.adapter_main;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public class VpImgAdapter extends PagerAdapter {

    ArrayList<View> list;
    public VpImgAdapter(ArrayList<View> list){

        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        container.addView(list.get(position));

        return  list.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(list.get(position));
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {

        // instantiateItem returns the view itself, so identity is enough to match a page.
        return view == o  ;
    }
}
