/*
 * Each case builds one of the user's list screens over the listening fixture, waits for its
 * adapter to fill from the stub server, and reads rows through item, which lays the list out
 * before taking a view holder. Choices handed back to the caller are checked through the result
 * code and intent the screen sets: 202 for a book picked on the shelf, 203 for a recent read's
 * cover. Playing from a recent read goes through nextPlay, which forwards the intents sent to
 * MusicService and returns the start request.
 */
package com.prisavan.yxb_parent.book;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.activity.activity_discover.VedioActivity;
import com.prisavan.yxb_parent.activity.activity_main.MyBookActivity;
import com.prisavan.yxb_parent.activity.activity_main.MyCourseActivity;
import com.prisavan.yxb_parent.activity.activity_main.MyReadActivity;
import com.prisavan.yxb_parent.local_utils.SharedPrefrenceUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** MyBookActivity (bookshelf), MyReadActivity (recent reads, played from the list), MyCourseActivity. */
@RunWith(RobolectricTestRunner.class)
public class ShelfTest extends ListeningTestSupport {

    @Test
    public void bookshelfListsTheUsersBooksAndHandsTheChosenOneBack() {
        MyBookActivity shelf = Robolectric.buildActivity(MyBookActivity.class).setup().get();
        RecyclerView rows = shelf.findViewById(R.id.rv_mybook);
        // The outer rows each wrap a nested bookcase list, read from the first row below.
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        // 101 is the user's only book; 201 is a course
        RecyclerView books = item(rows, 0).findViewById(R.id.rv_item_bookcase);
        assertEquals(1, books.getAdapter().getItemCount());
        click(item(books, 0));
        Intent back = shadowOf(shelf).getResultIntent();
        // 202 marks a shelf pick; the book's id, name and cover address come back as extras.
        assertEquals(202, shadowOf(shelf).getResultCode());
        assertEquals("101 小王子 " + media("cover-101.png"), back.getStringExtra("treeId")
                + " " + back.getStringExtra("bookName") + " " + back.getStringExtra("bookImage"));
    }

    @Test
    public void aUserWithoutBooksSeesTheEmptyShelf() {
        // logged out as the app does it, then in as the parent who owns nothing
        SharedPrefrenceUtils.saveString(app, "isLogin", "false");
        // This parent owns no books, so once loading ends the empty-state layout shows and the
        // list is hidden.
        loginAs("13800000001", "123456");
        MyBookActivity shelf = Robolectric.buildActivity(MyBookActivity.class).setup().get();
        waitFor(() -> shelf.findViewById(R.id.rl_none_mybook).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, shelf.findViewById(R.id.rv_mybook).getVisibility());
    }

    @Test
    public void recentReadsListEachBooksLastSectionAndPlayItFromTheSavedPoint() {
        // heard stamps each record with the current time plus the number already stored, so the
        // last call, 5013 at 0.37, is the latest.
        heard(5012, 101, 1011, 2, 0.2);
        heard(5021, 102, 1021, 0, 0.5);
        heard(5013, 101, 1012, 3, 0.37);
        MyReadActivity reads = Robolectric.buildActivity(MyReadActivity.class).setup().get();
        RecyclerView rv = reads.findViewById(R.id.rv_myread);
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        // Two rows, one per book: book 101's two records collapse into its last section, 1012/3.
        assertEquals(2, rv.getAdapter().getItemCount());
        View row = item(rv, 0);
        assertEquals("小王子", text(row.findViewById(R.id.name_item_myread)));
        assertEquals("第二章 旅行:国王", text(row.findViewById(R.id.catalog_item_myread)));
        // The stored fraction 0.37 shows as 37 on the seek bar.
        assertEquals(37, ((SeekBar) row.findViewById(R.id.seekbar_item_myread)).getProgress());
        assertEquals("丑小鸭", text(item(rv, 1).findViewById(R.id.catalog_item_myread)));
        // The row's play button asks MusicService to start audio 5013 for section 1012/3 at 37
        // percent.
        click(row.findViewById(R.id.stop_item_myread));
        assertPlays(nextPlay(), "1012/3", 5013, 37);
        // the cover opens the book: MainActivity reopens BookDetailActivity on 203
        click(item(rv, 0).findViewById(R.id.iv_item_myread));
        assertEquals(203, shadowOf(reads).getResultCode());
        assertEquals("101", shadowOf(reads).getResultIntent().getStringExtra("treeId"));
    }

    @Test
    public void myCoursesListTheUsersCourseAndOpenItsVideos() {
        MyCourseActivity courses = Robolectric.buildActivity(MyCourseActivity.class).setup().get();
        RecyclerView rv = courses.findViewById(R.id.rv_mycourse);
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        assertEquals(1, rv.getAdapter().getItemCount());
        click(item(rv, 0));
        // The course row starts VedioActivity for 201; that same intent then builds the screen to
        // check its first lesson's address.
        Intent intent = started(courses, VedioActivity.class);
        assertEquals("201", intent.getStringExtra("treeId"));
        StandardGSYVideoPlayer player = Robolectric.buildActivity(VedioActivity.class, intent).setup().get()
                .findViewById(R.id.videoplayer_vedio);
        waitFor(() -> media("video-2011.wav").equals(player.getUrl()));
    }
}
