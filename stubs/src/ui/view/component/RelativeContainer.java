// Stand-in for the ui.view.component UI library (not served by any registry): a RelativeLayout.
package ui.view.component;

import android.content.Context;
import android.view.View;

public class RelativeContainer extends ui.core.component.RelativeContainer implements Component {

    public RelativeContainer(Context context) {
        super(context);
    }

    public void setCenterInParent(View child, boolean center) {
        rule(child, CENTER_IN_PARENT, center ? TRUE : 0);
    }
}
