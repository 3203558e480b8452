// Stand-in for the ui.core.component UI library (not served by any registry): a card, drawn as
// a rounded solid background.
package ui.core.component;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;

public class CardContainer extends FrameLayout implements Component {
    private final GradientDrawable card = new GradientDrawable();

    public CardContainer(Context context) {
        super(context);
        card.setColor(0xFFFFFFFF);
        setBackground(card);
    }

    @Override
    public void setBackgroundColor(int color) {
        card.setColor(color);
    }

    public void setCornerRadius(int radius) {
        card.setCornerRadius(radius * getResources().getDisplayMetrics().density);
    }

    public void setShape(int shape) {
        card.setShape(shape);
    }
}
