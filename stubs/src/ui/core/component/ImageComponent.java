// Stand-in for the ui.core.component UI library (not served by any registry): an ImageView.
package ui.core.component;

import android.content.Context;
import android.widget.ImageView;

public class ImageComponent extends ImageView implements Component {

    public ImageComponent(Context context) {
        super(context);
    }

    /** The numbers of android:scaleType: 0 matrix, 1 fitXY ... 7 centerInside. */
    public void setScaleType(int scaleType) {
        setScaleType(ScaleType.values()[scaleType]);
    }
}
