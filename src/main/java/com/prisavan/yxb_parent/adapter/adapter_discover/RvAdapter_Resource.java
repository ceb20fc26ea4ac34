/*
 * Shows a fixed strip of four resource rows from one layout. The first three rows show a card and
 * report taps by position to the listener set through setOnclickListener, and the fourth shows the
 * gdzy image in place of the card. No data list is held, so getItemCount and the position test
 * decide what each row shows.
 */
package com.prisavan.yxb_parent.adapter.adapter_discover;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavan.yxb_parent.R;

public class RvAdapter_Resource extends RecyclerView.Adapter<RvAdapter_Resource.viewHolder> {
    Context context;

    public RvAdapter_Resource(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_resource_found1, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, final int position) {
        // Position 3 is the last of the four rows. Both visibilities are set in each branch so
        // that a recycled holder shows the correct view.
        if (position == 3) {
            holder.mGdzy.setVisibility(View.VISIBLE);
            holder.mCard.setVisibility(View.GONE);
        } else {
            holder.mGdzy.setVisibility(View.GONE);
            holder.mCard.setVisibility(View.VISIBLE);
            // Passes the bound position to the listener given to setOnclickListener, which must be
            // set before a card row is tapped.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    click.itemclick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at four and independent of any data; onBindViewHolder keys off position 3.
        return 4;
    }

    static class viewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.gdzy_item_resource_found1)
        ImageView mGdzy;
        @BindView(R.id.iv_item_resource_found1)
        ImageView mIvI;
        @BindView(R.id.name_item_resource_found1)
        TextView mName;
        @BindView(R.id.count_item_resource_found1)
        TextView mCount;
        @BindView(R.id.card_item_resource_found1)
        CardView mCard;

        viewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    OnclickListener click;

    public void setOnclickListener(OnclickListener click) {
        this.click = click;
    }

    public interface OnclickListener {
        void itemclick(int position);
    }
}
