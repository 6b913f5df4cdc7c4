// Stand-in for SwipeBackLayout (me.imid.swipebacklayout), which is not served here: keeps the edge
// the screen asked for; it tracks no swipe.
package me.imid.swipebacklayout.lib;

import android.content.Context;
import android.widget.FrameLayout;

public class SwipeBackLayout extends FrameLayout {
    public static final int EDGE_LEFT = 1;

    private int mEdgeFlag;

    public SwipeBackLayout(Context context) {
        super(context);
    }

    public void setEdgeTrackingEnabled(int edgeFlags) {
        mEdgeFlag = edgeFlags;
    }
}
