/*
 * Drives the help centre. setUp clears the server's feedback list and builds BzzxActivity fresh.
 * The tests tap an FAQ row, the service row or the feedback entry, then check the started intent
 * or build the started screen from it. The feedback tests check the store's list: one entry after
 * sending, none after a refusal.
 */
package com.prisavan.yxb_parent.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisavan.yxb_parent.AppTestSupport;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.WebActivity;
import com.prisavan.yxb_parent.activity.activity_mine.BzzxActivity;
import com.prisavan.yxb_parent.activity.activity_mine.BzzxDetailActivity;
import com.prisavan.yxb_parent.activity.activity_mine.OpinionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Mine: the help centre (BzzxActivity), an FAQ's detail and feedback (OpinionActivity). */
@RunWith(RobolectricTestRunner.class)
public class HelpTest extends AppTestSupport {

    private BzzxActivity help;

    @Before
    public void setUp() {
        // Cleared so get(0) and isEmpty see only this test's feedback.
        server.store.feedback.clear();
        help = Robolectric.buildActivity(BzzxActivity.class).setup().get();
    }

    @Test
    public void opensFaqWithDetail() {
        click(item(0));
        Intent intent = shadowOf(help).getNextStartedActivity();
        assertEquals(BzzxDetailActivity.class.getName(), intent.getComponent().getClassName());
        // Only the end of the image URL is checked, so the server's address does not matter.
        assertTrue(intent.getStringExtra("image1").endsWith("/media/help-1.png"));

        BzzxDetailActivity detail = Robolectric.buildActivity(BzzxDetailActivity.class, intent).setup().get();
        assertEquals("如何兑换学习卡", ((TextView) detail.findViewById(R.id.title_bzzx_detail)).getText().toString());
        assertEquals("在“我的-兑换”中输入卡上的兑换码。",
                ((TextView) detail.findViewById(R.id.content_bzzx_detail)).getText().toString());
    }

    @Test
    public void serviceEntryOpensWebPage() {
        // Row 2 is the service entry. It starts WebActivity with type "1".
        assertEquals("联系客服", ((TextView) item(2).findViewById(R.id.title_item_bzzx)).getText().toString());
        click(item(2));
        Intent intent = shadowOf(help).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("type"));
    }

    @Test
    public void sendsFeedback() {
        loginAs("13800000001", "123456");
        OpinionActivity opinion = openOpinion();
        ((EditText) opinion.findViewById(R.id.content_opinion)).setText("希望增加更多绘本");
        click(opinion.findViewById(R.id.btn_opinion));
        waitFor(opinion::isFinishing);

        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        Map<String, String> f = server.store.feedback.get(0);
        // The expected string ends with "|" because imgUl1 is an empty string when no image is
        // attached.
        assertEquals("13800000001|希望增加更多绘本|", f.get("phone") + "|" + f.get("content") + "|" + f.get("imgUl1"));
    }

    @Test
    public void emptyFeedbackIsRefused() {
        OpinionActivity opinion = openOpinion();
        ((EditText) opinion.findViewById(R.id.content_opinion)).setText("  ");
        click(opinion.findViewById(R.id.btn_opinion));
        // settle lets any request finish, so an empty store shows that nothing was sent.
        settle();

        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store.feedback.isEmpty());
    }

    private OpinionActivity openOpinion() {
        click(help.findViewById(R.id.opinion_bzzx));
        Intent intent = shadowOf(help).getNextStartedActivity();
        assertEquals(OpinionActivity.class.getName(), intent.getComponent().getClassName());
        // Built from the started intent, since Robolectric does not launch it by itself.
        return Robolectric.buildActivity(OpinionActivity.class, intent).setup().get();
    }

    private View item(int row) {
        RecyclerView rv = help.findViewById(R.id.rv_bzzx);
        // Waits for the FAQ list to hold the row, then lays it out at 1080 by 4000, so the row has
        // a view holder.
        waitFor(() -> rv.getAdapter().getItemCount() > row);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(row).itemView;
    }
}
