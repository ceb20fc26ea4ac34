/*
 * Shows a list of text entries in a RecyclerView, with one item_textdetail row per element, and
 * reports row taps by position. The constructor keeps a reference to the caller's list rather than
 * a copy. getItemCount and each bind therefore read that list's current contents.
 * setOnclickListener must be called before any row is tapped, because the tap handler calls the
 * listener directly.
 */
package com.prisavan.yxb_parent.adapter.adapter_discover;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_ShowSpaceText;
import com.prisavan.yxb_parent.local_utils.TvUtil;

import java.util.List;

public class RvAdapter_TextDetail extends RecyclerView.Adapter<RvAdapter_TextDetail.viewHolder> {
    Context context;
    List<Bean_ShowSpaceText.DataBean.MapBean.ListBean> list;
    OnclickListener click;

    public RvAdapter_TextDetail(Context context, List<Bean_ShowSpaceText.DataBean.MapBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the XML layout params are applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_textdetail, parent, false);
        viewHolder viewHolder = new viewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, final int position) {
        // The shown text is the element's textName, passed through TvUtil.toIsEmpty.
        holder.mName.setText(TvUtil.toIsEmpty(list.get(position).getTextName()));


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes on the position captured when this row was bound. click stays null until
                // setOnclickListener runs, and a tap before then throws NullPointerException.
                click.itemclick(position);

            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class viewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_item_textdetail)
        TextView mName;

        viewHolder(View view) {
            super(view);
            // ButterKnife.bind looks up the matching _ViewBinding class by name and runs its
            // constructor, which fills mName or throws if the id is absent from the view.
            ButterKnife.bind( this,view);
        }
    }

    public interface OnclickListener{
        void itemclick(int position);
    }

    public void setOnclickListener(OnclickListener click) {
        this.click = click;
    }

}
