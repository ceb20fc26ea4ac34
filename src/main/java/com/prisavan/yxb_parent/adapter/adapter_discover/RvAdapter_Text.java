/*
 * Lists text books by name and introduction, each row with a check control and a share control.
 * Both controls report through one OnclickListener. They pass the row index plus the literal
 * "check" or "share", and the receiver branches on that string. The row itself has no listener.
 */
package com.prisavan.yxb_parent.adapter.adapter_discover;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_ShowSpaceText;
import com.prisavan.yxb_parent.local_utils.TvUtil;

import java.util.List;

/**
 * Text books of one grade and subject. Each row reports "check" or "share" with its position.
 */
public class RvAdapter_Text extends RecyclerView.Adapter<RvAdapter_Text.viewHolder> {
    Context context;
    List<Bean_ShowSpaceText.DataBean.MapBean> list;
    /**
     * Shared by both controls; it must be set before any tap, since it is called with no null
     * check.
     */
    OnclickListener click;

    public RvAdapter_Text(Context context, List<Bean_ShowSpaceText.DataBean.MapBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_text, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, final int position) {
        holder.mName.setText(TvUtil.toIsEmpty(list.get(position).getSpaceName()));
        holder.mIntroduce.setText(TvUtil.toIsEmpty(list.get(position).getIntroduce()));
        // Set on every bind, replacing the listener from whatever row the holder showed before, so
        // the captured position matches the row now bound.
        holder.mCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The receiver must match these exact lower-case strings; a tap on row 3's share
                // control calls itemclick(3, "share").
                click.itemclick(position, "check");
            }
        });
        holder.mShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click.itemclick(position, "share");
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnclickListener {
        /**
         * type is either "check" or "share", as passed by the two listeners above.
         */
        void itemclick(int position, String type);
    }

    public void setOnclickListener(OnclickListener click) {
        this.click = click;
    }

    static class viewHolder extends RecyclerView.ViewHolder {
        TextView mName;
        TextView mIntroduce;
        TextView mCheck;
        TextView mShare;

        viewHolder(View view) {
            super(view);
            mName = view.findViewById(R.id.name_item_text);
            mIntroduce = view.findViewById(R.id.introduce_item_text);
            mCheck = view.findViewById(R.id.check_item_text);
            mShare = view.findViewById(R.id.share_item_text);
        }
    }
}
