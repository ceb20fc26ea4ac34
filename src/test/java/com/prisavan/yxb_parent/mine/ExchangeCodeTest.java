/*
 * Redeems exchange codes in the Mine section against the stub server, following each path screen
 * by screen. A single-book code leads to ExchangeSuccess2Activity and the shelf. A grade code goes
 * through ExchangeGradeActivity and ExchangeBookListActivity to ExchangeSuccessActivity, and a
 * gift code also passes through AddressActivity. redeem opens and submits the code screen, next
 * waits for and consumes the intent a screen started, open checks that intent's class before
 * building it, and toBookList carries a grade screen on to a confirmed book list. Each test ends
 * by checking what server.store recorded.
 */
package com.prisavan.yxb_parent.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.prisavan.yxb_parent.AppTestSupport;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.activity.activity_main.MyBookActivity;
import com.prisavan.yxb_parent.activity.activity_mine.AddressActivity;
import com.prisavan.yxb_parent.activity.activity_mine.ExchangeBookListActivity;
import com.prisavan.yxb_parent.activity.activity_mine.ExchangeCodeActivity;
import com.prisavan.yxb_parent.activity.activity_mine.ExchangeGradeActivity;
import com.prisavan.yxb_parent.activity.activity_mine.ExchangeSuccess2Activity;
import com.prisavan.yxb_parent.activity.activity_mine.ExchangeSuccessActivity;
import com.prisavan.yxb_parent.bean.bean_mine.Bean_Grades;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.Store;

/** Mine: redeeming an exchange code, straight away, through a grade theme, or with an address. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeCodeTest extends AppTestSupport {

    @Test
    public void codeForOneBookShowsTheBookOnTheShelf() {
        loginAs("13800000001", "123456");
        ExchangeCodeActivity code = redeem("YXB2024P001");
        Intent success = next(code);
        assertEquals(ExchangeSuccess2Activity.class.getName(), success.getComponent().getClassName());
        // The code screen closes once it hands over to the success screen.
        assertTrue(code.isFinishing());

        ExchangeSuccess2Activity done = Robolectric.buildActivity(ExchangeSuccess2Activity.class, success).setup().get();
        click(done.findViewById(R.id.btn_success_2));
        // The success button leads to MyBookActivity, which loads its rows from the server, hence
        // the wait for the list to become visible.
        MyBookActivity shelf = Robolectric.buildActivity(MyBookActivity.class, next(done)).setup().get();
        RecyclerView rows = shelf.findViewById(R.id.rv_mybook);
        waitFor(() -> rows.getVisibility() == View.VISIBLE);
        settle();
        RecyclerView books = rows.getChildAt(0).findViewById(R.id.rv_item_bookcase);
        assertEquals(1, books.getAdapter().getItemCount());
        // Choosing a book on the shelf returns result code 202, with the book's treeId and
        // bookName in the result intent.
        click(books.getChildAt(0));
        assertEquals(202, shadowOf(shelf).getResultCode());
        assertEquals("103", shadowOf(shelf).getResultIntent().getStringExtra("treeId"));
        assertEquals("格林童话", shadowOf(shelf).getResultIntent().getStringExtra("bookName"));
    }

    @Test
    public void codeWithGradesRedeemsTheChosenThemeAndClosesTheRedeemScreens() {
        loginAs("13800000001", "123456");
        ExchangeCodeActivity code = redeem("YXB2024A001");
        ExchangeGradeActivity grade = open(ExchangeGradeActivity.class, next(code));
        // The grade list arrives as a serializable extra; entry 1 is checked together with the
        // code and channelId extras passed alongside.
        List<Bean_Grades> grades = (ArrayList<Bean_Grades>) grade.getIntent().getSerializableExtra("list");
        assertEquals("三年级下册", grades.get(1).getGrades());
        assertEquals("YXB2024A001", grade.getIntent().getStringExtra("code"));
        assertEquals("1", grade.getIntent().getStringExtra("channelId"));

        // the theme has to be chosen before going on
        click(grade.findViewById(R.id.btn_exchange_grade));
        // Going on without a theme shows the verify layout and starts no screen.
        assertEquals(View.VISIBLE, grade.findViewById(R.id.lr_verify_exchange_grade).getVisibility());
        assertNull(shadowOf(grade).getNextStartedActivity());

        ExchangeBookListActivity list = toBookList(grade);
        // The book list is for the first grade's theme, the one toBookList picks.
        assertEquals("三年级上册", ((TextView) list.findViewById(R.id.book_exchange_book_list)).getText().toString());
        click(popup(R.id.sure_popu));
        Intent success = next(list);
        // Confirming the popup sends the grades as the comma-separated extra "3,1", and the
        // success screen must come after all three redeem screens have finished.
        assertEquals("3,1", success.getStringExtra("grade"));
        assertTrue(code.isFinishing() && grade.isFinishing() && list.isFinishing());
        ViewPager books = open(ExchangeSuccessActivity.class, success).findViewById(R.id.vp_success);
        waitFor(() -> books.getAdapter().getCount() > 0);
        settle();
        assertEquals(1, books.getAdapter().getCount());
        assertEquals("小王子", ((TextView) books.getChildAt(0).findViewById(R.id.name_item_success)).getText().toString());

        Store.User user = server.store.users.get("13800000001");
        // The redeem added both trees 101 and 201 to the user, and the code is marked as used by
        // that phone.
        assertTrue(user.trees.contains(101) && user.trees.contains(201));
        assertEquals("13800000001", server.store.codes.get("YXB2024A001").usedBy);
    }

    @Test
    public void codeThatPostsAGiftNeedsTheWholeAddress() {
        // the other parent, whose grade themes are all still free
        loginAs("13800000002", "123456");
        ExchangeBookListActivity list = toBookList(open(ExchangeGradeActivity.class, next(redeem("YXB2024B001"))));
        click(popup(R.id.sure_popu));
        AddressActivity address = open(AddressActivity.class, next(list));
        settle(); // the area list comes from the server
        ((EditText) address.findViewById(R.id.name_address)).setText("王爸爸");
        ((EditText) address.findViewById(R.id.tel_address)).setText("13900000000");
        click(address.findViewById(R.id.area_address));
        // The area picker shows three dialogs in turn, and items 1, 0 and 1 are chosen; each round
        // waits for the next dialog to show, so the three chosen names join into the area text.
        for (int item : new int[]{1, 0, 1}) {
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(item);
        }
        assertEquals("浙江省杭州市西湖区", ((TextView) address.findViewById(R.id.area_address)).getText().toString());

        click(address.findViewById(R.id.btn_address));
        // Without a detailed address, the submit is refused locally and the code stays unused on
        // the server.
        assertEquals("请填写详细地址", ShadowToast.getTextOfLatestToast());
        assertNull(server.store.codes.get("YXB2024B001").usedBy);

        ((EditText) address.findViewById(R.id.address_address)).setText("文三路1号");
        click(address.findViewById(R.id.btn_address));
        Intent success = next(address);
        assertEquals(ExchangeSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertTrue(list.isFinishing());
        // The first exchange record holds the name, area and address exactly as typed.
        Map<String, Object> record = server.store.users.get("13800000002").exchanges.get(0);
        assertEquals("王爸爸", record.get("receive_name"));
        assertEquals("浙江省杭州市西湖区", record.get("area"));
        assertEquals("文三路1号", record.get("address"));
    }

    @Test
    public void usedCodeIsRefusedWithTheServersMessage() {
        loginAs("13800000001", "123456");
        ExchangeCodeActivity code = redeem("YXB2024USED");
        waitFor(() -> "该兑换码已被使用".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(code).getNextStartedActivity());
    }

    @Test
    public void emptyCodeIsNotSent() {
        loginAs("13800000001", "123456");
        // A code of a single space is refused like an empty one, and no screen is started even
        // after settling.
        ExchangeCodeActivity code = redeem(" ");
        assertEquals("请输入兑换码", ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(shadowOf(code).getNextStartedActivity());
    }

    /** Types the code on the exchange code screen and sends it. */
    static ExchangeCodeActivity redeem(String text) {
        ExchangeCodeActivity activity = Robolectric.buildActivity(ExchangeCodeActivity.class).setup().get();
        // Settling first lets the screen's setup work finish before the code is typed.
        settle();
        ((EditText) activity.findViewById(R.id.code_exchange_code)).setText(text);
        click(activity.findViewById(R.id.btn_exchange_code));
        return activity;
    }

    /** Chooses the first grade's theme, goes on to its book list and asks to redeem it. */
    private static ExchangeBookListActivity toBookList(ExchangeGradeActivity grade) {
        settle();
        click(grade.findViewById(R.id.theme_exchange_grade));
        click(grade.findViewById(R.id.btn_exchange_grade));
        ExchangeBookListActivity list = open(ExchangeBookListActivity.class, next(grade));
        waitFor(() -> ((RecyclerView) list.findViewById(R.id.rv_exchange_book_list)).getAdapter().getItemCount() > 0);
        click(list.findViewById(R.id.btn_exchange_book_list));
        return list;
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next screen the activity starts, once the server's answer is there. */
    static Intent next(Activity activity) {
        // peek leaves the intent in place while waiting; get then consumes it, so the following
        // call sees the next start.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }
}
