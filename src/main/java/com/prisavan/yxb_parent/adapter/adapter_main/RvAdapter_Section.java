/*
 * Backs an expandable list of chapters as groups and their sections as children. chapterId and
 * sectionId mark the current section. In "read" mode the matching chapter title turns green. The
 * matching section turns green, shows an animated image in "listen" mode or a playing label in
 * "read" mode, and gets flag 1 so its unread marker hides. setGif moves the mark and redraws, and
 * section taps go to the listener as group and child positions.
 */
package com.prisavan.yxb_parent.adapter.adapter_main;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.bean.bean_main.Bean_BooksList;

import java.util.List;

public class RvAdapter_Section extends BaseExpandableListAdapter {

    Context context;

    /**
     * Each chapter's getSection() list supplies its children, and the count and lookup methods use
     * it directly, so it must not be null.
     */
    List<Bean_BooksList.DataBean.KnowledgeChapterBean> list;
    /**
     * Compared as text against getChapterId() + "" and getSectionId() + "", so a chapterId of "12"
     * matches a numeric id of 12.
     */
    public String chapterId = "";
    public String sectionId = "";
    /**
     * Only "listen" and "read" change the playing indicators, and only "read" colours chapter
     * titles; any other value skips both.
     */
    public String type = "";

    public RvAdapter_Section(String type, Context context, List<Bean_BooksList.DataBean.KnowledgeChapterBean> list, String chapterId, String sectionId) {
        this.type = type;
        this.context = context;
        this.list = list;
        this.chapterId = chapterId;
        this.sectionId = sectionId;

    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return list.get(groupPosition).getSection().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getSection().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Ids are plain positions, so child ids repeat across chapters.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }


    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ParentHolder holder;
        // A new row is inflated and its views cached in a ParentHolder tag. A recycled row reuses
        // that tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_section_parent, null);
            holder = new ParentHolder();
            holder.tvChapterParent = (TextView) convertView.findViewById(R.id.chapter_item_section_parent);
            holder.imIxa = (ImageView) convertView.findViewById(R.id.xia_item_section_parent);
            holder.imagePlaying = convertView.findViewById(R.id.playing_item_section_parent);
            convertView.setTag(holder);
        } else {

            holder = (ParentHolder) convertView.getTag();
        }

        if (TextUtils.isEmpty(list.get(groupPosition).getChapterNum())||list.get(groupPosition).getChapterNum().equals("0")){

            holder.tvChapterParent.setText(list.get(groupPosition).getChapterName());

        }else {

            holder.tvChapterParent.setText(list.get(groupPosition).getChapterName());

        }

        // The arrow is drawn unrotated while the chapter is expanded and turned 270 degrees while
        // it is collapsed.
        if (isExpanded) {

            holder.imIxa.setRotation(0);

        } else {

            holder.imIxa.setRotation(270);
        }

        // Rows are reused, so in "read" mode the colour is set in both branches, green for the
        // current chapter and black otherwise.
        if (chapterId.equals(list.get(groupPosition).getChapterId() + "")) {
            if (type.equals("listen")) {

            } else if (type.equals("read")) {
                holder.tvChapterParent.setTextColor(context.getResources().getColor(R.color.c_green));

            }
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        } else {
            if (type.equals("listen")) {
            } else if (type.equals("read")) {
                holder.tvChapterParent.setTextColor(context.getResources().getColor(R.color.c_black));
            }
        }

        return convertView;
    }


    class ParentHolder {

        TextView tvChapterParent;
        ImageView imIxa,imagePlaying;
    }


    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildrenHolder childrenHolder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_section_child, null);
            childrenHolder = new ChildrenHolder();
            childrenHolder.tvSectionChild = (TextView) convertView.findViewById(R.id.section_item_section_child);
            childrenHolder.mUnread=convertView.findViewById(R.id.unread_item_section);
            childrenHolder.imPlaying=convertView.findViewById(R.id.playing_item_section_child);
            childrenHolder.mPlayingTv=convertView.findViewById(R.id.playing_tv_item_section_child);
            convertView.setTag(childrenHolder);
        } else {

            childrenHolder = (ChildrenHolder) convertView.getTag();
        }

        // A flag of 0 shows the unread marker, and any other value hides it.
        if (list.get(groupPosition).getSection().get(childPosition)!=null&&list.get(groupPosition).getSection().size()>0){
            if (list.get(groupPosition).getSection().get(childPosition).getFlag()==0){
                childrenHolder.mUnread.setVisibility(View.VISIBLE);
            }else {
                childrenHolder.mUnread.setVisibility(View.GONE);

            }
        }

        // Both ids must match, so a section whose id is repeated in another chapter is not marked.
        if (chapterId.equals(list.get(groupPosition).getChapterId() + "") &&
                sectionId.equals(list.get(groupPosition).getSection().get(childPosition).getSectionId() + "")) {

            childrenHolder.tvSectionChild.setTextColor(context.getResources().getColor(R.color.c_green));
            if (type.equals("listen")){
                RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);

                // RESOURCE caches the decoded image on disk rather than the raw source.
                Glide.with(context).load(R.drawable.gif).apply(options).into(childrenHolder.imPlaying);
                childrenHolder.imPlaying.setVisibility(View.VISIBLE);
                childrenHolder.mPlayingTv.setVisibility(View.GONE);

            }else if (type.equals("read")){
                childrenHolder.imPlaying.setVisibility(View.GONE);
                childrenHolder.mPlayingTv.setVisibility(View.VISIBLE);

            }
            // Writing flag 1 into the data keeps this section read on later binds, even after the
            // mark moves elsewhere.
            list.get(groupPosition).getSection().get(childPosition).setFlag(1);
            childrenHolder.mUnread.setVisibility(View.GONE);

        } else {
            // Rows not marked current go back to black with both indicators hidden, clearing what
            // a reused view showed for another section.
            childrenHolder.tvSectionChild.setTextColor(context.getResources().getColor(R.color.c_black));
            if (type.equals("listen")){
            childrenHolder.imPlaying.setVisibility(View.GONE);
                childrenHolder.mPlayingTv.setVisibility(View.GONE);

            }else if (type.equals("read")){
             childrenHolder.imPlaying.setVisibility(View.GONE);
             childrenHolder.mPlayingTv.setVisibility(View.GONE);

            }

        }


        // getSectionName is trimmed without a null check, so every section needs a name.
        childrenHolder.tvSectionChild.setText(list.get(groupPosition).getSection().get(childPosition).getSectionName().trim());
        // The listener is replaced on every bind so it carries this row's positions, and click
        // must be set before any tap.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                click.itemclick(groupPosition, childPosition);
            }
        });
        return convertView;
    }

    class ChildrenHolder {
        TextView tvSectionChild;
        ImageView imPlaying;
        TextView mUnread,mPlayingTv;

    }

    /**
     * notifyDataSetChanged redraws every visible row against the new ids, and the newly marked
     * section is flagged read when it is next drawn.
     */
    public void setGif(String chapterId, String sectionId) {
        this.chapterId = chapterId;
        this.sectionId = sectionId;
        notifyDataSetChanged();

    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;

    }


    OnclickListener click;

    public void setOnclickListener(OnclickListener click) {

        this.click = click;

    }

    public interface OnclickListener {
        void itemclick(int groupPosition, int childPosition);

    }

}
