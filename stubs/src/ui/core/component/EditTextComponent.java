// Stand-in for the ui.core.component UI library (not served by any registry): an EditText.
package ui.core.component;

import android.content.Context;
import android.widget.EditText;

public class EditTextComponent extends EditText implements Component {

    public EditTextComponent(Context context) {
        super(context);
    }

    public void setHintColor(int color) {
        setHintTextColor(color);
    }

    public void setSingleLineInput(boolean singleLine) {
        setSingleLine(singleLine);
    }
}
