// Stand-in for the ui.core.component UI library (not served by any registry): a page is a view
// holding the component that onCreateComponent builds.
package ui.core.component;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public abstract class Page extends FrameLayout implements Component {

    public Page(Context context) {
        super(context);
        addView((View) onCreateComponent(context));
    }

    public abstract Component onCreateComponent(Context context);

    public void onResume() {
    }
}
