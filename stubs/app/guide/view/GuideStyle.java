// Stand-in for the GuideView builder (app.guide.view): the hint view a guide shows beside its anchor.
package app.guide.view;

import android.view.LayoutInflater;
import android.view.View;

public interface GuideStyle {
    View createView(LayoutInflater inflater);

    /** Side of the anchor the view goes: 1 left, 2 above, 3 right, 4 below, else over it. */
    int getDirection();

    int getArrowSize();

    int getOffsetX();

    int getOffsetY();
}
