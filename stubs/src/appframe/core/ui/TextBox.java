// Stand-in for the appframe.core.ui library (not served by any registry): a TextView.
package appframe.core.ui;

import android.content.Context;

import ui.core.component.TextLabel;

public class TextBox extends TextLabel {

    public TextBox(Context context) {
        super(context);
    }

    public void setTextContent(String text) {
        setText(text);
    }

    public void setTextGravity(int gravity) {
        setGravity(gravity);
    }

    public void setFontColor(int color) {
        setTextColor(color);
    }

    public void setFontSize(float size) {
        setTextSize(size);
    }

    public void setClickEnabled(boolean enabled) {
        setClickable(enabled);
    }

    public void setMaxLineCount(int lines) {
        setMaxLines(lines);
    }

    public void setSelectableText(boolean selectable) {
        setTextIsSelectable(selectable);
    }

    public void setSingleLineMode(boolean singleLine) {
        setSingleLine(singleLine);
    }
}
