/*
 * Walks the app as a user would and saves a screenshot of each screen. The launch intent comes
 * from the package manager, so the manifest's launcher entry is what starts. The main window is
 * then built from the intent the splash itself started. shoot idles the main looper before
 * drawing, so posted work is done, and then renders the decor view into a bitmap.
 */
package com.weltelio.net;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as Android does, on a phone-sized screen: the launcher activity from the
 * manifest, the splash running its course, then each part of the main window's menu. Writes a
 * PNG of every screen under target/screens/. Run: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class AppStart {
    /**
     * These names are used only for file names, in menu order: index i is clicked as item id i.
     */
    private static final String[] PARTS = {"settings", "room-setup", "search", "tutorial", "about"};

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        shoot(splash, "1-splash");

        // Three seconds of looper time let the splash's delayed start fire; AppTest pins that
        // moment between 2.9 and 3 s.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        FriendBroadcastActivity main = Robolectric.buildActivity(FriendBroadcastActivity.class, next).setup().get();
        shoot(main, "2-main");
        for (int i = 0; i < PARTS.length; i++) {
            shadowOf(main).clickMenuItem(i);
            // Numbering starts at 3, after 1-splash and 2-main, so settings is saved as 3-settings
            // and about as 7-about.
            shoot(main, (i + 3) + "-" + PARTS[i]);
            // Back restores the room list, so each item is opened from the same screen.
            main.onBackPressed();
        }
        System.out.println("Screens written to " + new File("target/screens").getAbsolutePath());
    }

    private static void shoot(Activity activity, String name) throws Exception {
        ShadowLooper.idleMainLooper();
        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, which follows the qualifiers on the
        // class; createBitmap throws on a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
