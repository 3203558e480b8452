// Stand-in for the ui.view.component UI library (not served by any registry): an EditText.
package ui.view.component;

import android.content.Context;
import android.text.TextUtils.TruncateAt;
import android.graphics.Typeface;
import android.util.TypedValue;

import ui.core.component.EditTextComponent;

public class EditComponent extends EditTextComponent implements Component {

    public EditComponent(Context context) {
        super(context);
    }

    /** The numbers of android:ellipsize: 1 start, 2 middle, 3 end, 4 marquee. */
    public void setEllipsize(int where) {
        setEllipsize(TruncateAt.values()[where - 1]);
    }

    public void setItalic(boolean italic) {
        setTypeface(getTypeface(), italic ? Typeface.ITALIC : Typeface.NORMAL);
    }

    /** A "4dp"-style size. */
    public void setTextSize(String size) {
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, Float.parseFloat(size.replace("dp", "")));
    }
}
