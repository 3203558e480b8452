// Stand-in for the ui.core.component UI library (not served by any registry): a ListView.
package ui.core.component;

import android.content.Context;
import android.widget.ListView;

public class ListComponent extends ListView implements Component {

    public ListComponent(Context context) {
        super(context);
    }

    public void setScrollBarEnabled(boolean enabled) {
        setVerticalScrollBarEnabled(enabled);
    }
}
