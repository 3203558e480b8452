// Stand-in for the ui.core.component UI library (not served by any registry): the type of every
// component. Its default methods are the members the app calls on components of this library,
// of ui.view.component and of appframe.core.ui, whose stand-ins build on this one.
package ui.core.component;

import android.view.View;
import android.view.ViewGroup;

public interface Component {

    /** -1 and -2 stay MATCH_PARENT and WRAP_CONTENT; other numbers and "40dp"-style strings are dp. */
    private int px(Object size) {
        float value = Float.parseFloat(String.valueOf(size).replace("dp", ""));
        return value < 0 ? (int) value : Math.round(value * ((View) this).getResources().getDisplayMetrics().density);
    }

    private static ViewGroup.MarginLayoutParams params(View view) {
        ViewGroup.LayoutParams current = view.getLayoutParams();
        ViewGroup.MarginLayoutParams params = current instanceof ViewGroup.MarginLayoutParams
                ? (ViewGroup.MarginLayoutParams) current
                : current == null ? new ViewGroup.MarginLayoutParams(-2, -2) : new ViewGroup.MarginLayoutParams(current);
        view.setLayoutParams(params);
        return params;
    }

    default void setWidth(Object width) {
        params((View) this).width = px(width);
    }

    default void setHeight(Object height) {
        params((View) this).height = px(height);
    }

    default void setWidthDp(int width) {
        setWidth(width);
    }

    default void setHeightDp(int height) {
        setHeight(height);
    }

    default void setLayoutWidth(Object width) {
        setWidth(width);
    }

    default void setLayoutHeight(Object height) {
        setHeight(height);
    }

    default void setMargin(int margin) {
        params((View) this).setMargins(px(margin), px(margin), px(margin), px(margin));
    }

    default void setLeftMargin(int margin) {
        params((View) this).leftMargin = px(margin);
    }

    default void setTopMargin(int margin) {
        params((View) this).topMargin = px(margin);
    }

    default void setPaddingLeft(int padding) {
        View view = (View) this;
        view.setPadding(px(padding), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }

    default void setPaddingTop(int padding) {
        View view = (View) this;
        view.setPadding(view.getPaddingLeft(), px(padding), view.getPaddingRight(), view.getPaddingBottom());
    }

    default void setPaddingRight(int padding) {
        View view = (View) this;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), px(padding), view.getPaddingBottom());
    }

    default void setPaddingBottom(int padding) {
        View view = (View) this;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), px(padding));
    }

    default void setElevation(double elevation) {
        ((View) this).setElevation(px(elevation));
    }

    default void setComponentId(int id) {
        ((View) this).setId(id);
    }

    default void addComponent(View child) {
        ((ViewGroup) this).addView(child);
    }

    default void setChildWidth(View child, int width) {
        params(child).width = px(width);
    }

    default void setChildLeftMargin(View child, int margin) {
        params(child).leftMargin = px(margin);
    }

    default void setChildTopMargin(View child, int margin) {
        params(child).topMargin = px(margin);
    }

    default void setChildRightMargin(View child, int margin) {
        params(child).rightMargin = px(margin);
    }

    default void setChildBottomMargin(View child, int margin) {
        params(child).bottomMargin = px(margin);
    }

    default void setMarginEnd(View child, Object margin) {
        params(child).setMarginEnd(px(margin));
    }
}
