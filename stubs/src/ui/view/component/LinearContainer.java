// Stand-in for the ui.view.component UI library (not served by any registry): a LinearLayout.
package ui.view.component;

import android.content.Context;

public class LinearContainer extends ui.core.component.LinearContainer implements Component {

    public LinearContainer(Context context) {
        super(context);
    }

    public void setVertical(boolean vertical) {
        setHorizontal(!vertical);
    }
}
