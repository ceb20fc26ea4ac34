package com.prisavan.yxb_parent.hub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

import com.prisavan.yxb_parent.MainActivity;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.activity.GuideActivity;
import com.prisavan.yxb_parent.local_utils.SharedPrefrenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher: the guide on a first start, straight to the hub later. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends HubSupport {

    @Test
    public void firstStartShowsGuideAndSkipReachesHub() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        frames();
        ViewPager pager = guide.findViewById(R.id.vp_guide);
        assertEquals(4, pager.getAdapter().getCount());
        assertTrue(texts(pager).contains("跳过"));
        click(pager.findViewById(R.id.skip_guide1));
        assertEquals("true", pref("guide"));
        started(guide, MainActivity.class);
    }

    @Test
    public void laterStartGoesStraightToHub() {
        SharedPrefrenceUtils.saveString(app, "guide", "true");
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        started(guide, MainActivity.class);
        assertTrue(guide.isFinishing());
    }
}
