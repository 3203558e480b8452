// Stand-in for the appframe.core.ui library (not served by any registry): window and navigation
// helpers on Android's own calls.
package appframe.core.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;

public class ActivityUtils {

    public static void setScreenOrientation(Activity activity, int orientation) {
        activity.setRequestedOrientation(orientation);
    }

    public static void setDisplayCutoutMode(Activity activity, int mode) {
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.layoutInDisplayCutoutMode = mode;
        activity.getWindow().setAttributes(attributes);
    }

    public static void setTransparentStatusBar(Activity activity, boolean transparent) {
        activity.getWindow().setStatusBarColor(transparent ? Color.TRANSPARENT : Color.BLACK);
    }

    public static void setLightStatusBar(Activity activity, boolean light) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void newActivity(Activity activity, Class<? extends Activity> target) {
        activity.startActivity(new Intent(activity, target));
    }
}
