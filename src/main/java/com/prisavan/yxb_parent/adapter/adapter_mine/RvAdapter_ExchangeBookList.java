/*
 * Lists the books or courses an exchange code unlocks, each with an image, a name and a short
 * introduction, and reports taps by row index. type only changes how the name is shown: "book"
 * wraps it in 《》 marks, and any other value shows it bare. The list is held by reference and read
 * by index on each bind.
 */
package com.prisavan.yxb_parent.adapter.adapter_mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.bean.bean_mine.Bean_ProductList;
import com.prisavan.yxb_parent.local_utils.TvUtil;

import java.util.ArrayList;

/**
 * Books or courses (type "book" / "course") that an exchange code unlocks.
 */
public class RvAdapter_ExchangeBookList extends RecyclerView.Adapter<RvAdapter_ExchangeBookList.viewHolder> {
    Context context;
    ArrayList<Bean_ProductList.DataBean.ProductBean> list;
    /**
     * Read with type.equals on every bind, so it must not be null; the constructor does not check
     * it.
     */
    String type;
    OnclickListener click;

    public RvAdapter_ExchangeBookList(Context context, ArrayList<Bean_ProductList.DataBean.ProductBean> list, String type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_exchange_book_list, viewGroup, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, int i) {
        final int position = i;
        // Glide replaces any earlier request on this ImageView, so a recycled row does not keep
        // another product's image.
        Glide.with(context).load(list.get(position).getImage()).into(viewHolder.mIv);
        // For the name 数学, type "book" shows 《数学》 and type "course" shows 数学.
        String name = TvUtil.toIsEmpty(list.get(position).getKnowledgeName());
        // Book names get the 《》 title marks.
        viewHolder.mName.setText(type.equals("book") ? "《" + name + "》" : name);
        viewHolder.mIntroduce.setText(TvUtil.toIsEmpty(list.get(position).getIntroduceShort()));
        // The whole row is the tap target; it reports the index captured at bind time.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // click must be set through setOnclickListener before a tap; it is called with no
                // null check.
                click.itemclick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class viewHolder extends RecyclerView.ViewHolder {
        ImageView mIv;
        TextView mName;
        TextView mIntroduce;

        viewHolder(View itemView) {
            super(itemView);
            mIv = itemView.findViewById(R.id.iv_item_exchange_book_list);
            mName = itemView.findViewById(R.id.name_item_exchange_book_list);
            mIntroduce = itemView.findViewById(R.id.introduce_item_exchange_book_list);
        }
    }

    public interface OnclickListener {
        void itemclick(int position);
    }

    public void setOnclickListener(OnclickListener click) {
        this.click = click;
    }
}
