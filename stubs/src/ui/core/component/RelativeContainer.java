// Stand-in for the ui.core.component UI library (not served by any registry): a RelativeLayout
// whose rules go into the child's layout params.
package ui.core.component;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

public class RelativeContainer extends RelativeLayout implements Component {

    public RelativeContainer(Context context) {
        super(context);
    }

    /** Adds the rule verb (anchor an id, or TRUE), or removes it for anchor 0. */
    protected void rule(View child, int verb, int anchor) {
        LayoutParams params = (LayoutParams) child.getLayoutParams();
        if (anchor == 0) {
            params.removeRule(verb);
        } else {
            params.addRule(verb, anchor);
        }
        child.setLayoutParams(params);
    }

    public void layoutBelow(View child, int anchorId) {
        rule(child, BELOW, anchorId);
    }

    public void setBelow(View child, int anchorId) {
        rule(child, BELOW, anchorId);
    }

    public void alignParentBottom(View child, boolean align) {
        rule(child, ALIGN_PARENT_BOTTOM, align ? TRUE : 0);
    }
}
