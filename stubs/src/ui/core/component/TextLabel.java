// Stand-in for the ui.core.component UI library (not served by any registry): a TextView.
package ui.core.component;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

public class TextLabel extends TextView implements Component {

    public TextLabel(Context context) {
        super(context);
    }

    public void setBold(boolean bold) {
        setTypeface(getTypeface(), bold ? Typeface.BOLD : Typeface.NORMAL);
    }

    public void setTextSelectable(boolean selectable) {
        setTextIsSelectable(selectable);
    }

    public void setMarquee(boolean marquee) {
        setEllipsize(marquee ? TextUtils.TruncateAt.MARQUEE : null);
    }

    public void setSelectedState(boolean selected) {
        setSelected(selected);
    }
}
