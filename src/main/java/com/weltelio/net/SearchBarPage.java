/*
 * Builds a page with a selectable, scrollable text area beside a clear button. onCreateComponent
 * lays both out in one horizontal container and returns it, and the text and the button's click
 * handling are left to other code through the public fields.
 */
package com.weltelio.net;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.content.Context;
import android.view.Gravity;

import ui.core.component.ButtonComponent;
import ui.core.component.Component;
import ui.core.component.LinearContainer;
import ui.core.component.Page;
import ui.core.component.ScrollContainer;
import ui.core.component.TextLabel;

public class SearchBarPage extends Page {

    public LinearContainer rootLayout;
    public ScrollContainer textScroll;
    public TextLabel textArea;
    public ButtonComponent clearButton;

    public SearchBarPage(Context context) {
        super(context);
    }

    @Override
    public Component onCreateComponent(Context context) {

        rootLayout = new LinearContainer(context);
        textScroll = new ScrollContainer(context);
        textArea = new TextLabel(context);
        clearButton = new ButtonComponent(context);

        // 设置组件
        Integer matchParent = MATCH_PARENT;
        rootLayout.setWidth(matchParent);
        rootLayout.setHeight(matchParent);

        rootLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        // Horizontal, so the scroll area and the button sit side by side in one row.
        rootLayout.setHorizontal(true);

        rootLayout.addComponent(textScroll);
        // Width is given as the string "-1" here, while the other pages pass MATCH_PARENT.
        textScroll.setWidth("-1");
        // Weight 1.0 gives the scroll area all the width the button leaves over, as the button is
        // the only unweighted child.
        rootLayout.setChildWeight(textScroll, 1.0);

        textScroll.setPaddingBottom(5);
        textScroll.addComponent(textArea);

        textArea.setWidth("-1");
        textArea.setHeight("-1");
        // Selectable so the user can copy the shown text.
        textArea.setTextSelectable(true);
        textArea.setTextColor(-13487823);

        rootLayout.addComponent(clearButton);

        clearButton.setBackgroundColor(-1052689);
        clearButton.setTextColor(-14079703);
        // The button label is not selectable, unlike the text area.
        clearButton.setTextSelectable(false);
        clearButton.setText("清空");
        clearButton.setClickable(true);

        return rootLayout;
    }

}
