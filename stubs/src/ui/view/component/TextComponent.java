// Stand-in for the ui.view.component UI library (not served by any registry): a TextView.
package ui.view.component;

import android.content.Context;
import android.text.TextUtils.TruncateAt;

import ui.core.component.TextLabel;

public class TextComponent extends TextLabel implements Component {

    public TextComponent(Context context) {
        super(context);
    }

    public void setSelectable(boolean selectable) {
        setTextIsSelectable(selectable);
    }

    /** The numbers of android:ellipsize: 1 start, 2 middle, 3 end, 4 marquee. */
    public void setEllipsize(int where) {
        setEllipsize(TruncateAt.values()[where - 1]);
    }
}
