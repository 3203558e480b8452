// Stand-in for the ui.view.component UI library (not served by any registry): a card, drawn as a
// rounded solid background.
package ui.view.component;

import android.content.Context;

public class CardContainer extends ui.core.component.CardContainer implements Component {

    public CardContainer(Context context) {
        super(context);
    }

    public void setCardElevation(int elevation) {
        setElevation((double) elevation);
    }

    public void setPadding(int padding) {
        int px = Math.round(padding * getResources().getDisplayMetrics().density);
        setPadding(px, px, px, px);
    }

    public void setVisible(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }
}
