// Stand-in for the ui.core.component UI library (not served by any registry): a ScrollView.
package ui.core.component;

import android.content.Context;
import android.widget.ScrollView;

public class ScrollContainer extends ScrollView implements Component {

    public ScrollContainer(Context context) {
        super(context);
    }
}
