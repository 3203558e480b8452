// Stand-in for the appframe.core.ui library (not served by any registry): a RelativeLayout.
package appframe.core.ui;

import android.content.Context;
import android.view.View;

public class RelativeContainer extends ui.core.component.RelativeContainer {

    public RelativeContainer(Context context) {
        super(context);
    }

    public void setAbove(View child, int anchorId) {
        rule(child, ABOVE, anchorId);
    }

    public void setCenterHorizontal(View child, boolean center) {
        rule(child, CENTER_HORIZONTAL, center ? TRUE : 0);
    }

    public void setCenterVertical(View child, boolean center) {
        rule(child, CENTER_VERTICAL, center ? TRUE : 0);
    }

    public void setAlignParentBottom(View child, boolean align) {
        alignParentBottom(child, align);
    }

    public void setBottomMargin(View child, int margin) {
        setChildBottomMargin(child, margin);
    }
}
