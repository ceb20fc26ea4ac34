/*
 * Serves a banner that seems endless: the adapter reports Integer.MAX_VALUE items and maps each
 * index to one of three fixed drawables by the remainder after dividing by three. A tap sends that
 * remainder, 0 to 2, to the listener rather than the raw adapter index. The adapter holds no data
 * list; only the context is passed in.
 */
package com.prisavan.yxb_parent.adapter.adapter_discover;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.prisavan.yxb_parent.R;

public class RvAdapter_Banner extends RecyclerView.Adapter<RvAdapter_Banner.viewHolder> {

    Context context;
    OnclickListener click;

    public RvAdapter_Banner(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_banner, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, final int index) {
        // the banner cycles through three images
        int position = index % 3;

        // For example, index 7 gives 7 % 3 = 1, so the second drawable is shown and a tap reports
        // 1.
        if (position == 0) {
            Glide.with(context).load(R.drawable.fskc_iv).into(holder.mIv);

        } else if (position == 1) {
            Glide.with(context).load(R.drawable.zysp_iv).into(holder.mIv);

        } else if (position == 2) {
            Glide.with(context).load(R.drawable.dxxxk_ivvv).into(holder.mIv);

        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnclickListener must be called first, because the listener is called here
                // with no null check.
                click.itemclick(position);
            }
        });
    }

    public void setOnclickListener(OnclickListener click) {
        this.click = click;
    }

    public interface OnclickListener {
        public void itemclick(int position);
    }

    @Override
    public int getItemCount() {
        // Any index up to Integer.MAX_VALUE - 1 can be bound, and the modulo keeps each one within
        // the three images.
        return Integer.MAX_VALUE;
    }


    static class viewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_item_banner)
        ImageView mIv;

        viewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
