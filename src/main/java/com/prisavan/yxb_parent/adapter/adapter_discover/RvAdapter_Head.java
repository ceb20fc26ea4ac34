/*
 * Feeds a RecyclerView with round avatar images taken from a list of photo beans, plus one
 * trailing item that always shows the default drawable. Each row is loaded through Glide with a
 * circle crop. A tap on any row, the trailing one included, reports its adapter position to the
 * single listener set through setOnclickListener, which must be in place before the first tap.
 */
package com.prisavan.yxb_parent.adapter.adapter_discover;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.bean.bean_mine.Bean_ProductList;

import java.util.ArrayList;

public class RvAdapter_Head extends RecyclerView.Adapter<RvAdapter_Head.viewHolder> {
    Context context;
    ArrayList<Bean_ProductList.DataBean.PhotosBean> list;

    /**
     * Keeps the caller's list itself, so later changes to it appear after a notify call.
     */
    public RvAdapter_Head(Context context, ArrayList<Bean_ProductList.DataBean.PhotosBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_head_foud1, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, final int position) {

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.tx)
                .error(R.drawable.tx);

        RequestOptions options1 = RequestOptions.bitmapTransform(new CircleCrop());

        // The extra last item (position == list.size()) shows the default head image
        if (position == list.size() || TextUtils.isEmpty(list.get(position).getPhotos())) {
            // Also used when a photo URL is null or empty, so blank entries fall back to the
            // default image.
            Glide.with(context).load(R.drawable.tx).apply(options1).into(holder.mHead);
        } else {
            Glide.with(context).load(list.get(position).getPhotos()).apply(options1).into(holder.mHead);

        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured at bind time; for the trailing item it equals
                // list.size().
                click.itemclick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One more than the data: three photos give four rows, positions 0 to 2 for photos and 3
        // for the default image.
        return list.size() + 1;
    }

    OnclickListener click;

    public interface OnclickListener {
        void itemclick(int i);
    }

    public void setOnclickListener(OnclickListener click) {
        this.click = click;
    }

    static class viewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.head_item_head_foud1)
        ImageView mHead;

        public viewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
