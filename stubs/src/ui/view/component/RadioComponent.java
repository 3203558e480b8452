// Stand-in for the ui.view.component UI library (not served by any registry): a RadioButton.
package ui.view.component;

import android.content.Context;
import android.widget.RadioButton;

public class RadioComponent extends RadioButton implements Component {

    public RadioComponent(Context context) {
        super(context);
    }
}
