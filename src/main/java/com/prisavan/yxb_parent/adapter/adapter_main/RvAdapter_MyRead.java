/*
 * Lists progress records. Each row shows a cover, a name, chapter and section text, a progress bar
 * and a toggle image chosen by the record's flag. onBindViewHolder draws one record and wires
 * three user actions to listeners the host sets through the setters at the bottom: dragging the
 * bar, tapping the toggle and tapping the cover. The host pushes state back in through
 * setProgressData, setMyReadIsStop and setFlag. These edit the shared records and redraw every
 * row.
 */
package com.prisavan.yxb_parent.adapter.adapter_main;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.bean.bean_main.Bean_GetSpeed;
import com.prisavan.yxb_parent.local_utils.TvUtil;

import java.util.List;

public class RvAdapter_MyRead extends RecyclerView.Adapter<RvAdapter_MyRead.viewHolder> {

    Context context;
    /**
     * Public and held by reference, so the host and this adapter edit the same record objects; a
     * change made outside must be followed by a notify call.
     */
    public List<Bean_GetSpeed.DataBean.ContentSpeedBean.RecordsBean> list;

    public RvAdapter_MyRead(Context context, List<Bean_GetSpeed.DataBean.ContentSpeedBean.RecordsBean> list) {
        this.context=context;
        this.list=list;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_myread, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {


        // Flag 1 selects one drawable and every other value selects the other; setMyReadIsStop
        // with isClick true leaves flag 1 on at most one row.
        if (list.get(position).getFlag()==1){
            Glide.with(context).load(R.drawable.weibiaoti2).into(holder.mStop);
        }else {
            Glide.with(context).load(R.drawable.weibiaoti1).into(holder.mStop);
        }
        // Both branches below use these options: a grey drawable while the image loads or if it
        // fails, and corners rounded with a 26 px radius.
        RequestOptions requestOptions2 = new RequestOptions();
        RoundedCorners roundedCorners2 = new RoundedCorners(26);
        RequestOptions transform2 = requestOptions2.placeholder(R.drawable.bg_grey26).error(R.drawable.bg_grey26).transform(roundedCorners2);
        if (!TextUtils.isEmpty(list.get(position).getImage())){
            Glide.with(context).load(list.get(position).getImage()).apply(transform2).into(holder.mIv);
        }else {
            // With no image URL a request is still sent into the view, which replaces whatever the
            // recycled holder showed for an earlier row.
            Glide.with(context).load("").apply(transform2).into(holder.mIv);
        }
        holder.mName.setText(TvUtil.toIsEmpty(list.get(position).getKnowledgeName()));

        // Progress is read as a fraction, scaled to a percent and truncated: 0.456 gives 45.6,
        // then 45. Both 0 and exactly 100 set the bar to 0, so 1.0 shows the same empty bar as
        // 0.0. A null progress throws on unboxing.
        Double aDouble = list.get(position).getProgress();
        double v = aDouble*100;
        Double aDouble1 = new Double(v);
        int i = aDouble1.intValue();
        if (i==0 || i==100){
            holder.mSeekbar.setProgress( 0 );
        }else {
            holder.mSeekbar.setProgress(i );
        }


        // A section id of 0 shows only the chapter name; any other id appends ":" and the section
        // name.
        if (list.get(position).getSectionId()==0){
            if (TextUtils.isEmpty(list.get(position).getChapterNum())||list.get(position).getChapterNum().equals("0")){
                holder.mCatalog.setText(TvUtil.toIsEmpty(list.get(position).getChapterName()));
            }else {
                holder.mCatalog.setText(TvUtil.toIsEmpty(list.get(position).getChapterName()));
            }
        }else {
            if (TextUtils.isEmpty(list.get(position).getChapterNum())||list.get(position).getChapterNum().equals("0")){
                holder.mCatalog.setText(TvUtil.toIsEmpty(list.get(position).getChapterName())+":"+list.get(position).getSectionName());
            }else {
                holder.mCatalog.setText(TvUtil.toIsEmpty(list.get(position).getChapterName())+":"+list.get(position).getSectionName());
            }
        }


        // A TextView with marquee ellipsizing scrolls only while it is selected.
        holder.mCatalog.setSelected( true );

        // Each bind replaces the listeners a recycled holder had for its earlier row, so the
        // callbacks report this row's position.
        holder.mSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Sends the bar's value at release together with this row's tree id as a string.
                // clickProgress is called without a null check, so the host must set it before the
                // user can drag.
                int progress = seekBar.getProgress();//用户滑动完停止的时代显示的第几节
                clickProgress.itemclick(progress,""+list.get( position ).getTreeId());
            }
        });

        holder.mStop.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured at bind time. It stays current because the
                // mutators below end with notifyDataSetChanged, which rebinds the rows. click must
                // already be set.
                click.itemclick(position);
            }
        } );

        //去详情
        holder.mIv.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the cover goes to clickDetail, which also has to be registered before
                // the user can tap.
                clickDetail.itemclick(position);
            }
        } );

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 断点续播
     * @param progress
     * @param position
     */
    public void setProgressData(Double progress, int position, String chapterId, String sectionId){

        // The row at position picks the match rule. A section id of 0 compares chapter ids only;
        // any other id compares chapter and section ids. All ids are compared as strings, so a
        // numeric 12 matches "12" and a null id matches nothing. Each match gets the new progress
        // and passes through setMyReadIsStop, so with several matches the last one ends up as the
        // only flagged row.
        if (list.get(position).getSectionId()==0){
            for (int i = 0; i < list.size(); i++) {
                if ((list.get(i).getChapterId()+"").equals(chapterId)){
                    list.get(i).setProgress(progress);
                    setMyReadIsStop(i,true);
                }
            }
        }else {
            for (int i = 0; i < list.size(); i++) {
                if ((list.get(i).getChapterId()+"").equals(chapterId)&&(list.get(i).getSectionId()+"").equals(sectionId)){
                    list.get(i).setProgress(progress);
                    setMyReadIsStop(i,true);
                }
            }
        }
        // Redraws after the loop; the list.get(position) at the top throws when position is out of
        // range.
        notifyDataSetChanged();
    }
    /**
     * 设置当前章节处于暂停状态
     * @param position
     * @param isClick
     */
    public void setMyReadIsStop(int position, boolean isClick){
        // A position at or past the end is ignored. isClick true sets flag 1 on position and 0 on
        // all other rows; false clears only that row. Example: three rows and position 1 give
        // flags 0, 1, 0.
        if (position<list.size()){
            if (isClick){
                for (int i = 0; i < list.size(); i++) {
                    if (i==position){
                        list.get( i ).setFlag( 1 );

                    }else {
                        list.get( i ).setFlag( 0 );
                    }

                }
            }else {
                // A negative position passes the guard and throws here; in the isClick branch it
                // simply clears every flag.
                list.get( position ).setFlag( 0 );
            }

            notifyDataSetChanged();
        }
    }
    /**
     * Changes one row's flag and leaves the rest, so unlike setMyReadIsStop it can leave several
     * rows flagged; throws on an out-of-range position.
     */
    public void setFlag(int position ,int flag){
        list.get( position ).setFlag( flag );
        notifyDataSetChanged();
    }

    static class viewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_item_myread)
        ImageView mIv;
        @BindView(R.id.name_item_myread)
        TextView mName;
        @BindView(R.id.seekbar_item_myread)
        SeekBar mSeekbar;
        @BindView(R.id.catalog_item_myread)
        TextView mCatalog;
        @BindView(R.id.stop_item_myread)
        ImageView mStop;

        viewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Toggle-tap listener; it stays null until setOnclickListener is called.
     */
    OnclickListener click;
    public void setOnclickListener(OnclickListener click) {
        this.click = click;
    }
    /**
     * Receives the bound position of the toggle that was tapped.
     */
    public interface OnclickListener {
        void itemclick(int i);
    }
    OnclickListenerProgress clickProgress;
    public void setOnclickListenerProgress(OnclickListenerProgress click) {
        this.clickProgress = click;
    }
    /**
     * Receives the bar's value at release and the record's tree id as text.
     */
    public interface OnclickListenerProgress {
        void itemclick(int i, String treeId);
    }

    /**
     * Cover-tap listener; null until it is set.
     */
    OnclickListenerDetail clickDetail;
    public void setOnclickListenerDetail(OnclickListenerDetail click) {
        this.clickDetail = click;
    }
    public interface OnclickListenerDetail {
        void itemclick(int i);
    }
}
