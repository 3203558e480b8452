// Stand-in for the appframe.core.ui library (not served by any registry): sets a window's title.
package appframe.core.ui;

import android.app.Activity;

public class TitleUtils {

    public static void setTitle(Activity activity, String title) {
        activity.setTitle(title);
    }
}
