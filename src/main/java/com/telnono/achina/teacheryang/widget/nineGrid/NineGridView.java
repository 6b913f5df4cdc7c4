/*
 * Lays out image cells supplied by NineGridViewAdapter. setAdapter rebuilds the children from the
 * adapter's data, and onMeasure sizes every cell as a square from the width. onLayout places the
 * cells row by row using the mCell size that onMeasure stored, so layout relies on a prior
 * measure.
 */
package com.telnono.achina.teacheryang.widget.nineGrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Up to nine pictures in square cells, three to a row (one picture: a single cell two thirds
 * wide). The adapter makes, fills and answers clicks on the cells.
 */
public class NineGridView extends ViewGroup {

    private static final int MAX = 9;
    private static final int COLUMNS = 3;

    private int mGap;
    private int mCell;

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The gap between cells is 4 dp, converted to pixels once.
        mGap = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    public void setAdapter(final NineGridViewAdapter adapter) {
        removeAllViews();
        final String[] data = adapter.getData();
        // Entries beyond nine are never shown, and an empty array leaves no children and a height
        // of zero.
        int count = Math.min(data.length, MAX);
        for (int i = 0; i < count; i++) {
            // The final copy lets each listener report its own index; the listener passes the
            // adapter's data as read at click time.
            final int position = i;
            ImageView view = adapter.generateImageView(getContext());
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapter.onImageItemClick(getContext(), position, adapter.getData());
                }
            });
            addView(view);
            adapter.onDisplayImage(getContext(), view, data[i]);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        int columns = count == 1 ? 1 : COLUMNS;
        // For example, with width 300 and gap 12, one picture gets (300-12)*2/3 = 192 px, and
        // several get (300-24)/3 = 92 px each.
        mCell = count == 1 ? (width - mGap) * 2 / 3 : (width - mGap * (COLUMNS - 1)) / COLUMNS;
        // Ceiling division: five pictures in three columns give (5+2)/3 = 2 rows.
        int rows = (count + columns - 1) / columns;
        int spec = MeasureSpec.makeMeasureSpec(mCell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(spec, spec);
        }
        setMeasuredDimension(width, rows == 0 ? 0 : rows * mCell + (rows - 1) * mGap);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int columns = getChildCount() == 1 ? 1 : COLUMNS;
        for (int i = 0; i < getChildCount(); i++) {
            int left = (i % columns) * (mCell + mGap);
            int top = (i / columns) * (mCell + mGap);
            getChildAt(i).layout(left, top, left + mCell, top + mCell);
        }
    }
}
