/*
 * Spreads the horizontal spacing of a grid RecyclerView across each item's left and right edges so
 * column gaps are even. It also adds verticalSpacing above every row except the first.
 */
package storage.box.qeight.c;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int verticalSpacing;
    private int spacing;

    public GridSpacingItemDecoration(int spanCount, int verticalSpacing, int spacing) {
        this.spanCount = spanCount;
        this.verticalSpacing = verticalSpacing;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        // 左右间隔
        outRect.left = column * spacing / spanCount;
        // Example with spanCount 3 and spacing 30: the columns get left/right offsets of 0/20,
        // 10/10 and 20/0. Each item therefore loses 20 pixels and the widths stay equal.
        outRect.right = spacing - (column + 1) * spacing / spanCount;

        // 只对非第一行的内容项设置顶部间隔
        if (position >= spanCount) {
            outRect.top = verticalSpacing;
        }
    }
}
