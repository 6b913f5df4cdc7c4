/*
 * Draws a picker wheel that turns by touch. setCurrentItem keeps the index in range and notifies
 * change listeners, and onTouchEvent adds up drag distance in mScrollOffset. Each whole row of
 * that drag becomes item steps through setCurrentItem, and onDraw paints the rows around
 * mCurrentItem, shifted by the remaining offset.
 */
package com.telnono.achina.teacheryang.widget.wheelview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.telnono.achina.teacheryang.widget.wheelview.adapter.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker wheel: the adapter's items in rows, the current one in the middle. Dragging
 * turns it one item per row height; a cyclic wheel runs on past its ends.
 */
public class WheelView extends View {

    private static final int COLOR_CURRENT = 0xFF333333;
    private static final int COLOR_OTHER = 0xFFAAAAAA;

    private WheelViewAdapter mAdapter;
    private int mCurrentItem;
    private int mVisibleItems = 5;
    private boolean mCyclic;
    private final List<OnWheelChangedListener> mChangingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> mScrollingListeners = new ArrayList<>();

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Fixed at construction as 2.4 times the 16 sp text size; it is used for measuring, drawing
     * and turning drag distance into steps.
     */
    private final int mItemHeight;
    /** How far the rows are dragged from their place, in pixels (down is positive). */
    private float mScrollOffset;
    private float mLastY;

    /**
     * Adapter changes only trigger a redraw, and mCurrentItem is left unchanged.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            invalidate();
        }
    };

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        mPaint.setTextAlign(Paint.Align.CENTER);
        mItemHeight = (int) (mPaint.getTextSize() * 2.4f);
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        if (mAdapter != null) {
            // Detaching from the previous adapter stops its changes from redrawing this wheel.
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        mAdapter.registerDataSetObserver(mObserver);
        invalidate();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    /**
     * Moves to the item (wrapped round on a cyclic wheel, else kept within the items) and tells
     * the changing listeners when it differs from the current one. Ignored while there are no
     * items.
     */
    public void setCurrentItem(int index) {
        int count = itemsCount();
        if (count == 0) {
            return;
        }
        // For example, with 5 items, index -1 becomes 4 on a cyclic wheel and 0 otherwise, and 7
        // becomes 2 or 4.
        index = mCyclic ? (index % count + count) % count : Math.max(0, Math.min(count - 1, index));
        if (index != mCurrentItem) {
            int old = mCurrentItem;
            mCurrentItem = index;
            // Iterating over a copy lets a listener add listeners during its callback.
            for (OnWheelChangedListener listener : new ArrayList<>(mChangingListeners)) {
                listener.onChanged(this, old, index);
            }
            invalidate();
        }
    }

    public void setVisibleItems(int count) {
        mVisibleItems = count;
        requestLayout();
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        mChangingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        mScrollingListeners.add(listener);
    }

    private int itemsCount() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(mItemHeight * mVisibleItems, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        int count = itemsCount();
        // Lines above and below the current row.
        mPaint.setColor(COLOR_OTHER);
        canvas.drawLine(0, centerY - mItemHeight / 2f, getWidth(), centerY - mItemHeight / 2f, mPaint);
        canvas.drawLine(0, centerY + mItemHeight / 2f, getWidth(), centerY + mItemHeight / 2f, mPaint);
        // One extra row on each side is drawn so that a row sliding in during a drag is already
        // painted; with 5 visible, i runs from -3 to 3.
        int half = mVisibleItems / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = mCurrentItem + i;
            // The count check stops an empty cyclic wheel from dividing by zero; it falls through
            // to the range test and draws nothing.
            if (mCyclic && count > 0) {
                index = (index % count + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * mItemHeight + mScrollOffset;
            mPaint.setColor(i == 0 ? COLOR_CURRENT : COLOR_OTHER);
            // Subtracting half of ascent plus descent centres the glyphs vertically on y.
            canvas.drawText(mAdapter.getItemText(index).toString(), getWidth() / 2f,
                    y - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                mLastY = event.getY();
                for (OnWheelScrollListener listener : mScrollingListeners) {
                    listener.onScrollingStarted(this);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                mScrollOffset += event.getY() - mLastY;
                mLastY = event.getY();
                // Each half row dragged past the middle makes the neighbour the current item.
                int steps = Math.round(mScrollOffset / mItemHeight);
                if (steps != 0) {
                    int target = mCyclic ? mCurrentItem - steps : Math.max(0, Math.min(itemsCount() - 1, mCurrentItem - steps));
                    // Only the steps actually taken are removed, so 25 with one step becomes -15
                    // and the rows don't jump. When clamped at an end, target equals the current
                    // item and the offset is kept.
                    mScrollOffset -= (mCurrentItem - target) * mItemHeight;
                    setCurrentItem(target);
                }
                if (!mCyclic) {
                    // At a non-cyclic end, the rows move at most half a row past their place.
                    mScrollOffset = Math.max(-mItemHeight / 2f, Math.min(mItemHeight / 2f, mScrollOffset));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release snaps the rows back; the current item already followed the drag, so no
                // further change is sent.
                mScrollOffset = 0;
                invalidate();
                for (OnWheelScrollListener listener : mScrollingListeners) {
                    listener.onScrollingFinished(this);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
