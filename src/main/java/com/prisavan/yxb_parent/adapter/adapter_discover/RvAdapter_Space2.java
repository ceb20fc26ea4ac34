/*
 * Fills a RecyclerView with seven tiles inflated from item_space2 and binds no data into them. The
 * only thing set on each tile is a click handler, which reports the tile's position to the
 * listener registered through setOnclickListener.
 */
package com.prisavan.yxb_parent.adapter.adapter_discover;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavan.yxb_parent.R;

/**
 * Image space grid. It has no data of its own: seven fixed picture tiles.
 */
public class RvAdapter_Space2 extends RecyclerView.Adapter<RvAdapter_Space2.viewHolder> {
    Context context;
    /**
     * Set this through setOnclickListener before any tile can be tapped; onClick calls it with no
     * null check.
     */
    OnclickListener click;

    public RvAdapter_Space2(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_space2, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured when the tile was bound, from 0 to 6.
                click.itemclick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Fixed count: the grid shows seven tiles whatever the caller holds, so positions run from
        // 0 to 6.
        return 7;
    }

    public interface OnclickListener {
        void itemclick(int position);
    }

    public void setOnclickListener(OnclickListener click) {
        this.click = click;
    }

    static class viewHolder extends RecyclerView.ViewHolder {

        viewHolder(View view) {
            super(view);
        }
    }
}
