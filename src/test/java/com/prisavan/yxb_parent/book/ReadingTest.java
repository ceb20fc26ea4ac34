/*
 * Builds each screen straight from an intent through open, passing treeId, chapterId and sectionId
 * as the book screens do, then polls with waitFor until the stub server's data shows. Catalogue
 * checks read rows of the chapter/section popup through sectionRow, so the popup must be opened
 * first; the last-heard cases seed a record with heard before building the screen.
 */
package com.prisavan.yxb_parent.book;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.github.barteksc.pdfviewer.PDFView;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.activity.activity_discover.GrowActivity;
import com.prisavan.yxb_parent.activity.activity_discover.VedioActivity;
import com.prisavan.yxb_parent.activity.activity_main.ReadActivity;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** ReadActivity (a section's PDF), GrowActivity (the growth page's address), VedioActivity (lessons). */
@RunWith(RobolectricTestRunner.class)
public class ReadingTest extends ListeningTestSupport {

    /**
     * Expected address prefix of the growth page; each case appends treeId, chapterId and
     * sectionId as query parameters in that order.
     */
    private static final String GROWTH = "https://www.learning-site.example/yxt-applets/#/readGrowth?";

    @Test
    public void sectionPdfOpensWithItsPages() {
        // The PDF served for book 101, section 1011/1, has two pages.
        ReadActivity read = open(ReadActivity.class, "101", "1011", "1");
        PDFView pdf = read.findViewById(R.id.pdfview_read);
        // the first-commit screen registers no load or page listener: what it does is load the stream
        waitFor(() -> pdf.getPageCount() == 2);
        assertEquals(View.VISIBLE, pdf.getVisibility());
        assertEquals(View.GONE, read.findViewById(R.id.lr_none_read).getVisibility());
    }

    @Test
    public void withoutASectionTheReaderOpensTheLastHeardOneAndTheCatalogueMarksIt() {
        heard(5013, 101, 1012, 3, 0.5);
        // Empty chapter and section extras make the reader fall back to the last heard section,
        // 1012/3 from the record above.
        ReadActivity read = open(ReadActivity.class, "101", "", "");
        waitFor(() -> ((PDFView) read.findViewById(R.id.pdfview_read)).getPageCount() == 2);
        click(read.findViewById(R.id.menu_read));
        waitFor(() -> shadowOf(app).getLatestPopupWindow() != null);
        // Popup indices are zero-based: group 1, child 0 is the first section of chapter 1012,
        // section 3, the one heard.
        assertEquals(View.VISIBLE, sectionRow(1, 0).findViewById(R.id.playing_tv_item_section_child).getVisibility());
        // Picking the second section of the first chapter starts loading its PDF and moves the
        // playing marker to that row.
        sectionRow(0, 1).performClick();
        assertEquals(View.VISIBLE, read.findViewById(R.id.lr_load_read).getVisibility());
        assertEquals(View.VISIBLE, sectionRow(0, 1).findViewById(R.id.playing_tv_item_section_child).getVisibility());
    }

    @Test
    public void growthPageGetsTheAddressOfThePickedSection() {
        GrowActivity grow = open(GrowActivity.class, "101", "1011", "1");
        WebView web = grow.findViewById(R.id.web_grow);
        // Checked without waiting: the address built from the extras is already loaded when setup
        // returns.
        assertEquals(GROWTH + "treeId=101&chapterId=1011&sectionId=1", shadowOf(web).getLastLoadedUrl());
        // The menu is clicked again on each poll until a popup shows, whenever the catalogue
        // arrives.
        waitFor(() -> {
            click(grow.findViewById(R.id.menu_grow));
            return shadowOf(app).getLatestPopupWindow() != null;
        });
        sectionRow(1, 1).performClick();
        // Row (1,1) is section 4 of chapter 1012, and picking it reloads the page with those ids.
        assertEquals(GROWTH + "treeId=101&chapterId=1012&sectionId=4", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void growthOfAChapterOnlyBookWithNothingHeardOpensItsFirstChapter() {
        // Book 102 has chapters without sections and no heard record, so the page opens chapter
        // 1021 with sectionId left empty.
        GrowActivity grow = open(GrowActivity.class, "102", "", "");
        WebView web = grow.findViewById(R.id.web_grow);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals(GROWTH + "treeId=102&chapterId=1021&sectionId=", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aVideoLessonStartsItsUrl() {
        VedioActivity vedio = Robolectric.buildActivity(VedioActivity.class, new Intent(app, VedioActivity.class)
                .putExtra("treeId", "101")).setup().get();
        StandardGSYVideoPlayer player = vedio.findViewById(R.id.videoplayer_vedio);
        waitFor(() -> player.getUrl() != null);
        // the book's course: its first lesson is set up, not started
        assertEquals(media("video-2011.wav") + " false", player.getUrl() + " " + player.isPlaying());
        assertEquals("小王子精读课", text(vedio.findViewById(R.id.coursename_vedio)));
        // item lays the list out first so position 1 has a view holder; tapping the second lesson
        // switches the player and starts it.
        click(item(vedio.findViewById(R.id.rv_vedio), 1));
        settle();
        assertEquals(media("video-2012.wav") + " true", player.getUrl() + " " + player.isPlaying());
        assertEquals("第2讲   第二讲 狐狸的秘密", text(vedio.findViewById(R.id.name_vedio)));
    }

    /** Starts a screen with the extras BookDetailActivity and ThemeDetailActivity pass. */
    private <T extends Activity> T open(Class<T> screen, String treeId, String chapterId, String sectionId) {
        Intent intent = new Intent(app, screen).putExtra("treeId", treeId).putExtra("chapterId", chapterId)
                .putExtra("sectionId", sectionId);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
