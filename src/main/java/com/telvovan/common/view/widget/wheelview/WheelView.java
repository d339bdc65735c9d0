package com.telvovan.common.view.widget.wheelview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of the adapter's rows. The current row sits in the middle between two lines;
 * the user drags the rows or flings them, and the wheel then settles with a row in the middle.
 * <p>
 * Every row of the adapter is a child view laid out one under another, all as high as the
 * highest row; scrolling moves the children (scrollY 0 puts row 0 in the middle). The current
 * item follows the row nearest the middle while the rows move, and each change is reported to
 * the changing listeners at once.
 * <p>
 * Rows are built lazily, so an adapter may be set before it has data. A changing listener may
 * set a new adapter; its rows are built right after the listeners return.
 */
public class WheelView extends ViewGroup {
    /**
     * Rows shown when the height is not fixed by the layout.
     */
    private static final int DEF_VISIBLE_ITEMS = 5;
    /**
     * Row height used while no row reports one.
     */
    private static final int DEF_ITEM_HEIGHT_DP = 40;
    private static final int SNAP_DURATION = 200;
    private static final int LINE_COLOR = 0xFFDDDDDD;

    private WheelViewAdapter viewAdapter;
    private boolean rowsInvalid;
    private int currentItem;
    private int itemHeight;

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    private float lastTouchY;
    private boolean isDragging;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;

    private final Paint linePaint;

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            invalidateRows();
        }

        @Override
        public void onInvalidated() {
            invalidateRows();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        linePaint = new Paint();
        linePaint.setColor(LINE_COLOR);
        linePaint.setStrokeWidth(Math.max(1, getResources().getDisplayMetrics().density));
        setWillNotDraw(false);
        setClipChildren(true);
    }

    /**
     * Background drawable of the wheel; 0 removes it.
     */
    public void setWheelBackground(int resource) {
        setBackgroundResource(resource);
    }

    /**
     * Shows the adapter's rows. The rows are built when first needed (next measure, a
     * setCurrentItem or a touch), not here, so the adapter may not be ready yet.
     */
    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        if (this.viewAdapter != null) {
            this.viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        this.viewAdapter = viewAdapter;
        if (this.viewAdapter != null) {
            this.viewAdapter.registerDataSetObserver(dataObserver);
        }
        invalidateRows();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Puts the row at index in the middle at once, stopping any scroll. An index outside the rows
     * is taken as the nearest row; with no adapter or no rows nothing changes.
     */
    public void setCurrentItem(int index) {
        buildRowsIfNeeded();
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        index = Math.max(0, Math.min(index, count - 1));
        scroller.forceFinished(true);
        changeCurrentItem(index);
        // Scrolled after the listeners, whose new rows may have another height.
        scrollTo(0, currentItem * getItemHeight());
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private void invalidateRows() {
        rowsInvalid = true;
        requestLayout();
        invalidate();
    }

    /**
     * Asks the adapter for every row again, handing it the old row at the same index to reuse.
     */
    private void buildRowsIfNeeded() {
        if (!rowsInvalid) {
            return;
        }
        rowsInvalid = false;
        List<View> oldRows = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            oldRows.add(getChildAt(i));
        }
        removeAllViewsInLayout();
        int count = getItemsCount();
        for (int i = 0; i < count; i++) {
            View convertView = i < oldRows.size() ? oldRows.get(i) : null;
            View row = viewAdapter.getItem(i, convertView, this);
            if (row == null) {
                row = new View(getContext());
            }
            if (row.getParent() instanceof ViewGroup) {
                ((ViewGroup) row.getParent()).removeView(row);
            }
            addViewInLayout(row, i, row.getLayoutParams() != null ? row.getLayoutParams() : generateDefaultLayoutParams(), true);
        }
        if (currentItem >= count) {
            currentItem = Math.max(0, count - 1);
        }
        // The new rows are measured at once, so scrolling keeps a valid row height.
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        measureRows(width - getPaddingLeft() - getPaddingRight());
        requestLayout();
        invalidate();
    }

    /**
     * Height of one row: the highest row, measured now if the rows have not been measured yet.
     */
    private int getItemHeight() {
        if (itemHeight == 0 && getChildCount() > 0) {
            int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            measureRows(width - getPaddingLeft() - getPaddingRight());
        }
        return itemHeight;
    }

    private void measureRows(int contentWidth) {
        int widthSpec = MeasureSpec.makeMeasureSpec(Math.max(0, contentWidth), MeasureSpec.EXACTLY);
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View row = getChildAt(i);
            // A row with a fixed layout height keeps it; any other is as high as its content.
            int heightSpec = getChildMeasureSpec(unspecified, 0, row.getLayoutParams().height);
            row.measure(widthSpec, heightSpec);
            maxHeight = Math.max(maxHeight, row.getMeasuredHeight());
        }
        if (maxHeight == 0) {
            maxHeight = (int) (DEF_ITEM_HEIGHT_DP * getResources().getDisplayMetrics().density);
        }
        itemHeight = maxHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        buildRowsIfNeeded();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (widthMode == MeasureSpec.UNSPECIFIED) {
            width = getResources().getDisplayMetrics().widthPixels;
        }
        measureRows(width - getPaddingLeft() - getPaddingRight());

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int wanted = itemHeight * DEF_VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        if (heightMode == MeasureSpec.UNSPECIFIED) {
            height = wanted;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(height, wanted);
        }
        setMeasuredDimension(width, height);
    }

    /**
     * Row i is laid out so that it is in the middle when scrollY is i * itemHeight.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - itemHeight) / 2;
        int left = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View row = getChildAt(i);
            int rowTop = top + i * itemHeight + (itemHeight - row.getMeasuredHeight()) / 2;
            row.layout(left, rowTop, left + row.getMeasuredWidth(), rowTop + row.getMeasuredHeight());
        }
        if (!isDragging && scroller.isFinished()) {
            // Row heights may have changed, so the current row is put back in the middle.
            scrollTo(0, currentItem * itemHeight);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The canvas is already moved by scrollY; the lines stay around the middle row.
        float top = getScrollY() + getPaddingTop()
                + (getHeight() - getPaddingTop() - getPaddingBottom() - itemHeight) / 2f;
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, linePaint);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Rows never get touches: every drag moves the wheel.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        buildRowsIfNeeded();
        int itemHeight = getItemHeight();
        if (getItemsCount() == 0 || itemHeight == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                isDragging = true;
                lastTouchY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                // Moving the finger down shows earlier rows.
                scrollToPosition(getScrollY() + Math.round(lastTouchY - y));
                lastTouchY = y;
                break;
            case MotionEvent.ACTION_UP:
                isDragging = false;
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                float velocityY = velocityTracker.getYVelocity();
                settle(Float.isNaN(velocityY) ? 0 : (int) velocityY);
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                settle(0);
                recycleVelocityTracker();
                break;
        }
        return true;
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * After the finger lifts: a fast move flings the rows on, ending on a row; a slow one eases
     * the nearest row into the middle.
     */
    private void settle(int velocityY) {
        int maxScroll = (getItemsCount() - 1) * itemHeight;
        int start = getScrollY();
        if (Math.abs(velocityY) > minFlingVelocity) {
            scroller.fling(0, start, 0, -velocityY, 0, 0, 0, maxScroll);
            int finalY = Math.round(scroller.getFinalY() / (float) itemHeight) * itemHeight;
            scroller.setFinalY(Math.max(0, Math.min(finalY, maxScroll)));
        } else {
            int target = Math.round(start / (float) itemHeight) * itemHeight;
            target = Math.max(0, Math.min(target, maxScroll));
            scroller.startScroll(0, start, 0, target - start, SNAP_DURATION);
        }
        ViewCompat.postOnAnimation(this, scrollStep);
    }

    /**
     * Moves the rows one animation frame along the scroller, until it ends.
     */
    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            if (!isDragging && scroller.computeScrollOffset()) {
                scrollToPosition(scroller.getCurrY());
                ViewCompat.postOnAnimation(WheelView.this, this);
            }
        }
    };

    /**
     * Moves the rows to y (kept between the first and the last row) and makes the row nearest
     * the middle the current one.
     */
    private void scrollToPosition(int y) {
        int maxScroll = (getItemsCount() - 1) * itemHeight;
        y = Math.max(0, Math.min(y, maxScroll));
        scrollTo(0, y);
        changeCurrentItem(Math.round(y / (float) itemHeight));
    }

    private void changeCurrentItem(int index) {
        if (index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, old, index);
        }
        // A listener may have set a new adapter; its rows are shown at once.
        buildRowsIfNeeded();
        invalidate();
    }
}
