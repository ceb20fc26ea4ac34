/*
 * Each test fills the oaids list through the callback and checks what fetchOaid and queryOaid
 * report. queryOaid both returns a value and calls back with it. fetchOaid calls back or not
 * depending on the manufacturer set with ShadowBuild.
 */
package cc.quicklogin.common.oaid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * OAID on a test phone: no vendor ID service is installed, so no OAID is found.
 */
@RunWith(RobolectricTestRunner.class)
public class OaidHelperTest {
    /**
     * JUnit builds a new instance per test, so the helper and the list start fresh each time.
     */
    private final OaidHelper helper = new OaidHelper(RuntimeEnvironment.getApplication());
    private final List<String> oaids = new ArrayList<>();

    @Test
    public void unknownMakerWithoutMsaServiceGivesNoAnswer() {
        // getPackageInfo("com.mdid.msa") throws, which ends fetchOaid without calling back
        helper.fetchOaid(oaids::add);
        assertTrue(oaids.isEmpty());
        // queryOaid returns "" and also passes "" to the callback once, which gives the single
        // entry checked next.
        assertEquals("", helper.queryOaid(oaids::add));
        assertEquals(Collections.singletonList(""), oaids);
    }

    @Test
    public void vivoWithoutIdSupportGivesEmpty() {
        ShadowBuild.setManufacturer("vivo");
        helper.fetchOaid(oaids::add);
        assertEquals("", helper.queryOaid(oaids::add));
        // For vivo, fetchOaid calls back "" and queryOaid calls back "" again, giving two entries
        // in order.
        assertEquals(List.of("", ""), oaids);
    }

    @Test
    public void xiaomiWithoutIdProviderGivesEmpty() {
        ShadowBuild.setManufacturer("Xiaomi");
        helper.fetchOaid(oaids::add);
        // For Xiaomi, fetchOaid alone calls back, once, with "".
        assertEquals(Collections.singletonList(""), oaids);
    }
}
