// Stand-in for the ui.core.component UI library (not served by any registry): a LinearLayout,
// horizontal unless told otherwise.
package ui.core.component;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class LinearContainer extends LinearLayout implements Component {

    public LinearContainer(Context context) {
        super(context);
    }

    public void setHorizontal(boolean horizontal) {
        setOrientation(horizontal ? HORIZONTAL : VERTICAL);
    }

    public void setChildWeight(View child, double weight) {
        ((LayoutParams) child.getLayoutParams()).weight = (float) weight;
        child.requestLayout();
    }
}
