// Stand-in for the ui.view.component UI library (not served by any registry): the type of every
// component, built on the ui.core.component stand-in.
package ui.view.component;

import android.view.View;

public interface Component extends ui.core.component.Component {

    default void setMarginLeft(View child, int margin) {
        setChildLeftMargin(child, margin);
    }

    default void setMarginTop(View child, int margin) {
        setChildTopMargin(child, margin);
    }

    default void setMarginRight(View child, int margin) {
        setChildRightMargin(child, margin);
    }

    default void setMarginBottom(View child, int margin) {
        setChildBottomMargin(child, margin);
    }
}
