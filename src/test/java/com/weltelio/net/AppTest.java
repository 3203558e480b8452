/*
 * Checks the app under Robolectric: fixed resource ids and names, the splash's single delayed
 * start, and the main window's menu. Each part is opened by its menu id and must give way to the
 * same kept RoomListPage, on Back or, for settings, on the close button. Only a Back while the
 * list is showing may finish the window.
 */
package com.weltelio.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The app's resources, the splash, the main window and the parts its menu opens. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * The view the window shows is the first child of the android.R.id.content frame.
     */
    private static View content(FriendBroadcastActivity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void resourcesAndAssetsResolve() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(0x7f010001, R.drawable.placeholder_image);
        assertEquals(0x7f030000, R.style.主题0);
        assertNotNull(context.getDrawable(R.drawable.placeholder_image));
        // A style named in non-ASCII characters must resolve by its id and map back to its full
        // name.
        assertEquals("com.weltelio.net:style/主题0", context.getResources().getResourceName(R.style.主题0));
        assertEquals("旦曦联机", context.getString(R.string.app_name));
        // read() gives -1 for an empty asset, so > 0 requires a non-empty file whose first byte is
        // not zero.
        assertTrue(context.getAssets().open("关于.html").read() > 0);
        assertTrue(context.getAssets().open("教程.html").read() > 0);
    }

    @Test
    public void splashOpensTheMainWindowOnceAfterThreeSeconds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("启动窗口", splash.getTitle());
        // 2.9 s of looper time falls just short of the splash's delay; the next 0.1 s reaches 3 s
        // and the start.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());

        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(FriendBroadcastActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Five more seconds bring no second start, so the splash starts the main window only once.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void menuOpensEachPartAndBackReturnsToTheRoomList() throws Exception {
        FriendBroadcastActivity main = Robolectric.buildActivity(FriendBroadcastActivity.class).setup().get();
        assertTrue(content(main) instanceof RoomListPage);
        assertEquals("共 0 个房间，0 个可加入", main.roomListPage.subtitleText.getText().toString());

        Class<?>[] parts = {BroadcastSettingsPanel.class, RoomSetupPanel.class, SearchBarPage.class,
                TutorialPage.class, AboutPage.class};
        for (int i = 0; i < parts.length; i++) {
            assertTrue(shadowOf(main).clickMenuItem(i));
            assertEquals(parts[i], content(main).getClass());
            // Back from a part restores the list without finishing the window.
            main.onBackPressed();
            assertTrue(content(main) instanceof RoomListPage);
            assertFalse(main.isFinishing());
        }

        // Both pages load a file from the app's assets, the same files resourcesAndAssetsResolve
        // opens.
        shadowOf(main).clickMenuItem(3);
        String url = shadowOf(((TutorialPage) content(main)).webView).getLastLoadedUrl();
        assertEquals("file:///android_asset/教程.html", url);
        shadowOf(main).clickMenuItem(4);
        url = shadowOf(((AboutPage) content(main)).webView).getLastLoadedUrl();
        assertEquals("file:///android_asset/关于.html", url);

        shadowOf(main).clickMenuItem(0);
        BroadcastSettingsPanel settings = (BroadcastSettingsPanel) content(main);
        assertTrue(settings.user4Option.isChecked());
        // performClick returns true because a click listener ran: the one openPart set, which
        // shows the list again.
        assertTrue(settings.closeButton.performClick());
        assertTrue(content(main) instanceof RoomListPage);

        // With the list showing, Back takes the default path and finishes the window.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
