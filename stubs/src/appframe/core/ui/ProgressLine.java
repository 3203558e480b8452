// Stand-in for the appframe.core.ui library (not served by any registry): a horizontal
// ProgressBar.
package appframe.core.ui;

import android.content.Context;
import android.widget.ProgressBar;

import ui.core.component.Component;

public class ProgressLine extends ProgressBar implements Component {

    public ProgressLine(Context context) {
        super(context, null, android.R.attr.progressBarStyleHorizontal);
    }

    public void setIndeterminateMode(boolean indeterminate) {
        setIndeterminate(indeterminate);
    }
}
