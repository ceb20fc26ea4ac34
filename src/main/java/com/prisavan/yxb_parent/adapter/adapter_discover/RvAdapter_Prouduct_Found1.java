/*
 * Feeds a RecyclerView in which each row shows one group of products. The first product of a group
 * supplies the cover image, title and grade, while every product adds to the listener count.
 * onBindViewHolder fills the row's views, builds a horizontal avatar list from at most six photos,
 * and builds a three- or four-column book grid chosen by the grade. The photo list is shared by
 * every row, and row clicks are passed straight to the listener given through setOnclickListener.
 */
package com.prisavan.yxb_parent.adapter.adapter_discover;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.bean.bean_mine.Bean_ProductList;
import com.prisavan.yxb_parent.local_utils.TvUtil;

import java.util.ArrayList;
import java.util.Random;

public class RvAdapter_Prouduct_Found1 extends RecyclerView.Adapter<RvAdapter_Prouduct_Found1.viewHolder> {

    Context context;
    /**
     * Holds one inner list per row, and each inner list must hold at least one product, since
     * binding reads index 0.
     */
    ArrayList<ArrayList<Bean_ProductList.DataBean.ProductBean>> list;//书单数据
    ArrayList<Bean_ProductList.DataBean.PhotosBean> list_photos;//头像行图片数据
    /**
     * Receives the adapter position of a tapped row and stays null until setOnclickListener is
     * called.
     */
    OnclickListener click;


    public RvAdapter_Prouduct_Found1(Context context, ArrayList<ArrayList<Bean_ProductList.DataBean.ProductBean>> list, ArrayList<Bean_ProductList.DataBean.PhotosBean> list_photos) {
        this.context = context;
        this.list = list;
        this.list_photos = list_photos;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so that RecyclerView can attach the row itself.
        View view=LayoutInflater.from(context).inflate(R.layout.item_product_found1,parent,false);
        viewHolder holder=new viewHolder(view);
        return holder;
    }
    @Override
    public void onBindViewHolder(@NonNull final viewHolder holder, final int position) {
        //显示标题图片
        RoundedCorners roundedCorners=new RoundedCorners(8);
        // The placeholder and the error image are the same grey drawable, and corners are rounded
        // with a radius of 8 pixels.
        RequestOptions myOptions = new RequestOptions()
                .placeholder(R.drawable.bg_grey8)
                .error(R.drawable.bg_grey8)
                .transform(roundedCorners);
        // The cover image comes from the first product of the group only.
        Glide.with(context).load( list.get(position).get(0).getImgBackground()).apply(myOptions).into(holder.mIv);
        //显示标题
        holder.mName.setText(TvUtil.toIsEmpty(list.get(position).get(0).getKnowledgeName()));
        //总人数
        int personCount=0;
        // Sums getNum over every product in the group, so nums 5, 10 and 20 give 35 and the text
        // "和35人一起听书".
        for(int j=0;j<list.get(position).size();j++){
            personCount=personCount+list.get(position).get(j).getNum();
        }
        holder.mCount.setText(TvUtil.toIsEmpty("和"+personCount+"人一起听书"));
        //适用年级
        String grade= list.get(position).get(0).getGrade();
        // Codes "N,1" and "N,2" map to the same label, text color and background. Text color is
        // c_brown except for grade 3, which uses c_green_item_product, and "6,x" and "10,x" share
        // the blue background. An empty or unmatched grade leaves mGrade and mBg as they were,
        // which for a recycled holder means the previous row's content.
        if(!TextUtils.isEmpty(grade)){
            if(grade.equals("1,1")){
                holder.mGrade.setText("一年级");
                holder.mGrade.setTextColor(context.getResources().getColor(R.color.c_brown));
                holder.mBg.setBackground(context.getResources().getDrawable(R.drawable.bg_qing12top));
            }else if(grade.equals("1,2")){
                holder.mGrade.setText("一年级");
                holder.mGrade.setTextColor(context.getResources().getColor(R.color.c_brown));
                holder.mBg.setBackground(context.getResources().getDrawable(R.drawable.bg_qing12top));
            }else if(grade.equals("2,1")){
                holder.mGrade.setText("二年级");
                holder.mGrade.setTextColor(context.getResources().getColor(R.color.c_brown));
                holder.mBg.setBackground(context.getResources().getDrawable(R.drawable.bg_huang12top));
            }else if(grade.equals("2,2")){
                holder.mGrade.setText("二年级");
                holder.mGrade.setTextColor(context.getResources().getColor(R.color.c_brown));
                holder.mBg.setBackground(context.getResources().getDrawable(R.drawable.bg_huang12top));
            }else if(grade.equals("3,1")){
                holder.mGrade.setText("三年级");
                holder.mGrade.setTextColor(context.getResources().getColor(R.color.c_green_item_product));
                holder.mBg.setBackground(context.getResources().getDrawable(R.drawable.bg_green12top));
            }else if(grade.equals("3,2")){
                holder.mGrade.setText("三年级");
                holder.mGrade.setTextColor(context.getResources().getColor(R.color.c_green_item_product));
                holder.mBg.setBackground(context.getResources().getDrawable(R.drawable.bg_green12top));
            }else if(grade.equals("4,1")){
                holder.mGrade.setText("四年级");
                holder.mGrade.setTextColor(context.getResources().getColor(R.color.c_brown));
                holder.mBg.setBackground(context.getResources().getDrawable(R.drawable.bg_orange12top2));
            }else if(grade.equals("4,2")){
                holder.mGrade.setText("四年级");
                holder.mGrade.setTextColor(context.getResources().getColor(R.color.c_brown));
                holder.mBg.setBackground(context.getResources().getDrawable(R.drawable.bg_orange12top2));
            }else if(grade.equals("5,1")){
                holder.mGrade.setText("五年级");
                holder.mGrade.setTextColor(context.getResources().getColor(R.color.c_brown));
                holder.mBg.setBackground(context.getResources().getDrawable(R.drawable.bg_pink12top));
            }else if(grade.equals("5,2")){
                holder.mGrade.setText("五年级");
                holder.mGrade.setTextColor(context.getResources().getColor(R.color.c_brown));
                holder.mBg.setBackground(context.getResources().getDrawable(R.drawable.bg_pink12top));
            }else if(grade.equals("6,1")){
                holder.mGrade.setText("六年级");
                holder.mGrade.setTextColor(context.getResources().getColor(R.color.c_brown));
                holder.mBg.setBackground(context.getResources().getDrawable(R.drawable.bg_blue12top));
            }else if(grade.equals("6,2")){
                holder.mGrade.setText("六年级");
                holder.mGrade.setTextColor(context.getResources().getColor(R.color.c_brown));
                holder.mBg.setBackground(context.getResources().getDrawable(R.drawable.bg_blue12top));
            }else if(grade.equals("10,1")){
                holder.mGrade.setText("中学名著");
                holder.mGrade.setTextColor(context.getResources().getColor(R.color.c_brown));
                holder.mBg.setBackground(context.getResources().getDrawable(R.drawable.bg_blue12top));
            }else if(grade.equals("10,2")){
                holder.mGrade.setText("中学名著");
                holder.mGrade.setTextColor(context.getResources().getColor(R.color.c_brown));
                holder.mBg.setBackground(context.getResources().getDrawable(R.drawable.bg_blue12top));
            }
        }
        //头像大于6个的头像随机显示
        RvAdapter_Head rvAdapter_head;
        // With more than six photos, a fresh random pick of six is made on every bind, so a row's
        // avatars can change when it scrolls back into view. Six or fewer photos are shown as
        // given.
        if(list_photos.size()>6){
            ArrayList<Bean_ProductList.DataBean.PhotosBean> list_photosTmp = randomElement(list_photos, 6);
            rvAdapter_head = new RvAdapter_Head(context, list_photosTmp);
        }else {
            rvAdapter_head = new RvAdapter_Head(context, list_photos);
        }
        // A new layout manager and adapter are set on each bind because the holder may be reused
        // for a different row.
        LinearLayoutManager manager= new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.mRvHead.setLayoutManager(manager);
        holder.mRvHead.setAdapter(rvAdapter_head);
        // Avatar clicks go to a listener that does nothing.
        rvAdapter_head.setOnclickListener(new RvAdapter_Head.OnclickListener() {
            @Override
            public void itemclick(int position) {
            }
        });
        //书籍是三个还是四个进行列表显示
        if("4,2".equals(grade)||"5,2".equals(grade)||"6,2".equals(grade)){
            // Only codes "4,2", "5,2" and "6,2" get the four-column grid with RvAdapter_Book4.
            // Every other grade, including an empty one, gets three columns with RvAdapter_Book3.
            // Both receive the row's products and its position.
            RvAdapter_Book4 rvAdapter_book4=new RvAdapter_Book4(context,list.get(position),position);
            holder.mRvBook.setLayoutManager(new GridLayoutManager(context,4));
            holder.mRvBook.setAdapter(rvAdapter_book4);
        }else{
            RvAdapter_Book3 rvAdapter_book3=new RvAdapter_Book3(context,list.get(position),position);
            holder.mRvBook.setLayoutManager(new GridLayoutManager(context,3));
            holder.mRvBook.setAdapter(rvAdapter_book3);
        }
        //item条目点击监听
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when this row was bound.
                click.itemclick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per product group.
        return list.size();
    }

    public void setOnclickListener(OnclickListener click){
        this.click=click;
    }
    public interface OnclickListener{
        void itemclick(int position);
    }

    /**
     * ButterKnife fills these fields in the constructor through the generated binding class.
     */
    static class viewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_product_found1)
        ImageView mIv;//每项左边中部显示的图片
        @BindView(R.id.name_item_product_found1)
        TextView mName;//每项左上部的名称
        @BindView(R.id.count_item_product_found1)
        TextView mCount;//每项左边下面的人数
        @BindView(R.id.grade_item_product_found1)
        TextView mGrade;//每项右上角显示的年级
        @BindView(R.id.rv_head_item_product_found1)
        RecyclerView mRvHead;//头像部显示
        @BindView(R.id.rv_item_product_found1)
        RecyclerView mRvBook;//书单部显示
        @BindView(R.id.bg_item_product_found1)
        LinearLayout mBg;//背景

        viewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    //从集合中随机获取existSize个不重复位置的数据
    public static <T> ArrayList<T> randomElement(ArrayList<T> list, int existSize) {
        // Returns existSize elements taken from distinct indices of list, in ascending index
        // order. It throws if existSize exceeds the size, and when the two are equal it returns
        // the list itself rather than a new one.
        int number = 0;
        int listSize = list.size();
        // 参数校验
        if (existSize > listSize) {
            throw new RuntimeException("number can't be greater than arrayList's size");
        } else if (existSize == listSize) {
            return list;
        } else {
            number = existSize;
        }
        // 声明参数
        int i = 0;
        int key;
        T value;
        ArrayList<T> listResult = new ArrayList<T>(number);
        SparseArray<T> sparseArray = new SparseArray<T>(number);
        Random random = new Random();
        // 从List中随机元素存入SparseArray
        while (sparseArray.size() < number) {
            // Indices are drawn with replacement, and a repeated index just overwrites the same
            // key, so the loop runs until number distinct indices have been seen. For 8 photos and
            // 6 wanted, the draws 3, 7, 3, 0, 5, 1, 2 stop at keys 0, 1, 2, 3, 5 and 7.
            key = random.nextInt(listSize);
            value = list.get(key);
            sparseArray.put(key, value);
        }
        // 将SparseArray 存入 ArrayList
        while (i < sparseArray.size()) {
            // SparseArray keeps its keys sorted, so the result follows the original list order
            // rather than the draw order.
            listResult.add(sparseArray.get(sparseArray.keyAt(i)));
            i++;
        }
        return listResult;
    }
}
