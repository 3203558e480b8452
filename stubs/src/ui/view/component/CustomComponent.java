// Stand-in for the ui.view.component UI library (not served by any registry): a view holding the
// component that onCreateComponent builds.
package ui.view.component;

import android.content.Context;

import ui.core.component.Page;

public abstract class CustomComponent extends Page implements Component {

    public CustomComponent(Context context) {
        super(context);
    }

    @Override
    public abstract Component onCreateComponent(Context context);
}
