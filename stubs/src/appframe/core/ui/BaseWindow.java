// Stand-in for the appframe.core.ui library (not served by any registry): an Activity that runs
// onInit() then onCreate() and shows what setLayout gets.
package appframe.core.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public class BaseWindow extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onInit();
        onCreate();
    }

    public void onInit() {
    }

    public void onCreate() {
    }

    public void setLayout(View layout) {
        setContentView(layout);
    }
}
