// Stand-in for the ui.core.component UI library (not served by any registry): a Button.
package ui.core.component;

import android.content.Context;
import android.widget.Button;

public class ButtonComponent extends Button implements Component {

    public ButtonComponent(Context context) {
        super(context);
    }

    public void setTextSelectable(boolean selectable) {
        setTextIsSelectable(selectable);
    }
}
