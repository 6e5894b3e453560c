/*
 * Adds a fixed gap after each list item: every item gets the two constructor values as right and
 * bottom offsets, with none on the left or top.
 */
package belvedor.libztframework.view.swiperecyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space to the right of and below every item.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpace;
    private final int verticalSpace;

    public SpacesItemDecoration(int horizontalSpace, int verticalSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Offsets are in pixels. With (8, 12), each item gets 8 on its right and 12 below, so the
        // last column and the last row carry the gap too.
        outRect.set(0, 0, horizontalSpace, verticalSpace);
    }
}
