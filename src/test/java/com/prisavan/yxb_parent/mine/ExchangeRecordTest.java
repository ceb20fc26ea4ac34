/*
 * Checks the exchange-record screen against the stub server. One test redeems a code through
 * ExchangeCodeTest's helpers and expects it listed and copyable. One uses an account with no
 * records and expects the empty view. One opens the customer-service popup. Each test logs in,
 * builds ExchangeRecordActivity itself, and waits on a view's visibility to know the reply was
 * handled.
 */
package com.prisavan.yxb_parent.mine;

import static com.prisavan.yxb_parent.mine.ExchangeCodeTest.next;
import static com.prisavan.yxb_parent.mine.ExchangeCodeTest.redeem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisavan.yxb_parent.AppTestSupport;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.activity.activity_mine.ExchangeRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Mine: the exchange records, copying a code, and the customer-service QR code. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeRecordTest extends AppTestSupport {

    @Test
    public void listsTheRedeemedCodeAndCopiesIt() {
        loginAs("13800000001", "123456");
        // The code is redeemed before the screen is built, so its first load already holds the
        // record.
        next(redeem("YXB2024P001"));
        ExchangeRecordActivity activity = Robolectric.buildActivity(ExchangeRecordActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_exchange_record);
        // The empty view turning GONE marks that the list arrived. settle then lets the rows bind
        // before row 0 is read.
        waitFor(() -> activity.findViewById(R.id.none_exchange_record).getVisibility() == View.GONE);
        settle();
        View row = rv.getChildAt(0);
        assertEquals("YXB2024P001", ((TextView) row.findViewById(R.id.num_item_exchange_record)).getText().toString());
        assertEquals("三年级上册·经典童话", ((TextView) row.findViewById(R.id.books_item_exchange_record)).getText().toString());

        click(row.findViewById(R.id.copy_item_exchange_record));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button must put exactly the row's code on the clipboard.
        assertEquals("YXB2024P001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noRecordsShowsTheEmptyState() {
        loginAs("13800000002", "123456");
        ExchangeRecordActivity activity = Robolectric.buildActivity(ExchangeRecordActivity.class).setup().get();
        // With no records, the list itself goes GONE and the empty view shows instead.
        waitFor(() -> activity.findViewById(R.id.rv_exchange_record).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.none_exchange_record).getVisibility());
    }

    @Test
    public void serviceShowsTheQrCodePopup() {
        loginAs("13800000001", "123456");
        ExchangeRecordActivity activity = Robolectric.buildActivity(ExchangeRecordActivity.class).setup().get();
        settle();
        click(activity.findViewById(R.id.service_exchange_record));
        // A window alpha below 1 is the sign that the popup opened and dimmed the screen; only
        // then is the popup looked up.
        waitFor(() -> activity.getWindow().getAttributes().alpha < 1f);
        assertNotNull(popup(R.id.iv_popu_service));
    }
}
