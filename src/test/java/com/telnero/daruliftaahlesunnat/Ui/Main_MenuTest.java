/*
 * Checks Main_Menu under Robolectric: its pager holds the three fragments Menu1, Menu2 and Menu3
 * with a three-child indicator, and back ends the process with status 0. setUp resets AppRun,
 * starts an ApiStandIn over an empty temporary folder, builds the activity through setup() and
 * settles, so pending work has run before any assertion.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.telnero.daruliftaahlesunnat.AppRun;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.Ui.Fragment.Menu1;
import com.telnero.daruliftaahlesunnat.Ui.Fragment.Menu2;
import com.telnero.daruliftaahlesunnat.Ui.Fragment.Menu3;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.security.Permission;

import standin.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class Main_MenuTest {

    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private ApiStandIn api;
    private Main_Menu menu;

    @Before
    public void setUp() throws Exception {
        AppRun.setUp();
        // The folder holds no JSON files in these tests; tearDown stops this api.
        api = ApiStandIn.start(data.getRoot().toPath());
        menu = Robolectric.buildActivity(Main_Menu.class).setup().get();
        AppRun.settle();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** Swipes to the page and returns the fragment the pager shows there. */
    private Fragment shownPage(ViewPager pager, int position) {
        // Settling lets the pager commit its fragment transaction before the lookup; without it
        // the fragment may not exist yet.
        pager.setCurrentItem(position);
        AppRun.settle();
        // FragmentPagerAdapter tags each fragment "android:switcher:<pager id>:<position>", so
        // this finds the fragment the adapter made for this position.
        Fragment page = menu.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.menupager + ":" + position);
        // Both checks are needed: a neighbouring page the pager keeps alive offscreen is added but
        // lacks the user-visible hint.
        assertTrue(page.isVisible() && page.getUserVisibleHint());
        return page;
    }

    @Test
    public void showsTheThreeMenuPagesWithTheirIndicator() {
        ViewPager pager = menu.findViewById(R.id.menupager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, ((ViewGroup) menu.findViewById(R.id.indicator_custom)).getChildCount());
        assertTrue(shownPage(pager, 0) instanceof Menu1);
        assertTrue(shownPage(pager, 1) instanceof Menu2);
        assertTrue(shownPage(pager, 2) instanceof Menu3);
    }

    @Test
    public void backClosesTheApp() {
        SecurityManager before = System.getSecurityManager();
        // The manager allows every permission but turns System.exit into a SecurityException
        // carrying the status, so the test survives the exit and can read its code.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            menu.onBackPressed();
            // Reached only if onBackPressed returned without calling System.exit.
            fail("the app was not ended");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Restoring the previous manager lets later tests in the same JVM exit and run
            // normally.
            System.setSecurityManager(before);
        }
        // Besides exiting, the activity has also been finished.
        assertTrue(menu.isFinishing());
    }
}
