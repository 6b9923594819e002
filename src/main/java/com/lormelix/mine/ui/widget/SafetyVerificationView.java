/*
 * Implements a drag-to-match check on a FrameLayout whose first child is a fixed goal and whose
 * second child is the draggable piece. After the first layout, both children are moved to random
 * spots, with the goal near the bottom and the piece above it, and the goal's inscribed circle is
 * stored as a region. A ViewDragHelper lets only the piece be dragged within the container, and it
 * enlarges the goal while the piece's circle overlaps it. On release it reports success if the
 * piece's circle covers the goal's center; otherwise it slides the piece back to where the drag
 * began and reports failure.
 */
package com.lormelix.mine.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SafetyVerificationView extends FrameLayout {
    private View targetView;
    private View relativeView;
    /**
     * Factor applied to the goal's X and Y scale while the dragged piece overlaps it; a scale of 1
     * restores the goal.
     */
    float scale = 1.1f;
    /**
     * Inscribed circle of the goal in container coordinates, built in randomSet;
     * onViewPositionChanged intersects against it, so it must exist before the first drag.
     */
    private Region relativeRegion;

    private ViewDragHelper mViewDragHelper;
    private OnVerificationCallBack onVerificationCallBack;

    /**
     * Returns this so the setter can be chained after construction.
     */
    public SafetyVerificationView setOnVerificationCallBack(OnVerificationCallBack onVerificationCallBack) {
        this.onVerificationCallBack = onVerificationCallBack;
        return this;
    }


    public SafetyVerificationView(@NotNull Context context) {
        this(context, null);
    }

    public SafetyVerificationView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SafetyVerificationView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr );
        mViewDragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            // Piece position at capture time; the release handler slides back to it on failure and
            // then clears it.
            private Point point = null;
            // Tracks whether the goal is currently enlarged, so scale is set only when overlap
            // starts or ends, not on every move.
            boolean realScale = false;

            @Override
            public boolean tryCaptureView(@NotNull View child, int pointerId) {
                // Recorded on every capture attempt, including refused ones, before the check that
                // only targetView may be dragged.
                point = new Point(child.getLeft(), child.getTop());
                return child == targetView;
            }

            @Override
            public void onViewPositionChanged(@NotNull View changedView, int left, int top, int dx, int dy) {
                super.onViewPositionChanged(changedView, left, top, dx, dy);

                // Circle with radius half the piece's shorter side, centered half the piece's
                // height in from the new left and top, and clipped to the piece's new bounds.
                Path pathCircle = new Path();
                pathCircle.addCircle(changedView.getHeight()/2+left,changedView.getHeight()/2+top,
                        Math.min(changedView.getHeight(),changedView.getWidth())/2,Path.Direction.CCW);
                Region draggedRegion = new Region();
                draggedRegion.setPath(pathCircle,
                        new Region(left,top,left+changedView.getWidth(),top+changedView.getHeight()));

                // op replaces draggedRegion with the intersection and returns true when that
                // intersection is non-empty.
                boolean overlaps = draggedRegion.op(relativeRegion, Region.Op.INTERSECT);
                if(overlaps && !realScale){
                    relativeView.setScaleX(scale);
                    relativeView.setScaleY(scale);
                    realScale = true;
                }else if(!overlaps && realScale){
                    relativeView.setScaleX(1);
                    relativeView.setScaleY(1);
                    realScale = false;
                }
            }

            @Override
            public int clampViewPositionHorizontal(@NotNull View child, int left, int dx) {
                // Keeps the piece fully inside: for a 500 px wide container and an 80 px piece,
                // left is clamped to 0..420.
                int newLeft = Math.max(0, left);
                newLeft = Math.min(getWidth() - child.getWidth(), newLeft);
                return newLeft;
            }

            @Override
            public int clampViewPositionVertical(@NotNull View child, int top, int dy) {
                // Same clamp vertically, keeping top in 0..getHeight() minus the child's height.
                int newTop = Math.max(0, top);
                newTop = Math.min(getHeight() - child.getHeight(), newTop);
                return newTop;
            }

            @Override
            public void onViewReleased(@NotNull View releasedChild, float xvel, float yvel) {
                super.onViewReleased(releasedChild, xvel, yvel);
                // Goal center in container coordinates; success needs this point inside the
                // piece's circle.
                int x = relativeView.getWidth()/2+relativeView.getLeft();
                int y = relativeView.getHeight()/2+relativeView.getTop();
                Region region1 = new Region(releasedChild.getLeft(),releasedChild.getTop(),releasedChild.getRight(),releasedChild.getBottom());
                Region region2 = new Region();

                Path pathCircle = new Path();
                // Radius comes from the goal's shorter side, not the piece's, and is clipped to
                // the piece's bounds, so a 100 px goal gives radius 50 around the piece's center.
                pathCircle.addCircle(releasedChild.getLeft()+releasedChild.getWidth()/2,
                        releasedChild.getTop()+releasedChild.getHeight()/2,
                        Math.min(relativeView.getWidth(),relativeView.getHeight())/2,Path.Direction.CCW);
                region2.setPath(pathCircle, region1);
                if(region2.contains(x, y)){
                    if(onVerificationCallBack != null){
                        onVerificationCallBack.success();
                    }
                }else {
                    // smoothSlideViewTo returns true while motion remains; the invalidate leads to
                    // computeScroll, which keeps stepping the settle.
                    if (mViewDragHelper.smoothSlideViewTo(releasedChild, point.x, point.y)) {
                        ViewCompat.postInvalidateOnAnimation(SafetyVerificationView.this);
                    }
                    if(onVerificationCallBack != null){
                        onVerificationCallBack.failure();
                    }
                }
                // Cleared so the next drag records its own start.
                point = null;
            }
        });
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Advances the settle animation by one step and requests another draw until it finishes.
        if (mViewDragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child order matters: the layout needs at least two children, with the goal at index 0
        // and the draggable piece at index 1.
        targetView = getChildAt(1);
        relativeView = getChildAt(0);

        // Runs once: after the first layout pass has sized the children, randomSet is queued and
        // the listener removes itself, so later layouts don't reshuffle.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                SafetyVerificationView.this.post(new Runnable() {
                    @Override
                    public void run() {
                        // The post and the zero-delay postDelayed push randomSet onto later
                        // message-queue turns, after the current layout callback returns.
                        SafetyVerificationView.this.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                randomSet();
                            }
                        }, 0);
                    }
                });
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }


    private void randomSet() {
        // Moves the children first and then reads their new bounds, so the stored region matches
        // where the goal ends up.
        randomSetChildAt();

        int relativeWidth = relativeView.getWidth();
        int relativeHeight = relativeView.getHeight();
        int relativeLeft = relativeView.getLeft();
        int relativeTop = relativeView.getTop();


        relativeRegion = new Region();

        Region region = new Region(relativeLeft,relativeTop,relativeLeft+relativeWidth,relativeTop+relativeHeight);
        Path pathCircle = new Path();
        // Inscribed circle: a goal at left 200, top 650, sized 100x100, gives center (250,700) and
        // radius 50, clipped to its bounds.
        pathCircle.addCircle(relativeLeft+relativeWidth/2,relativeTop+relativeHeight/2,
                Math.min(relativeWidth,relativeHeight)/2,Path.Direction.CW);
        relativeRegion.setPath(pathCircle,region);



        path2 = new Path();
        // Radius is two thirds of the shorter side, with integer division first: 100/3*2 = 66.
        path2.addCircle(relativeLeft+relativeWidth/2,relativeTop+relativeHeight/2,
                Math.min(relativeWidth,relativeHeight)/3*2,Path.Direction.CW);

        path3 = new Path();
        path3.addCircle(targetView.getLeft()+targetView.getWidth()/2,
                targetView.getTop()+targetView.getHeight()/2,
                Math.min(targetView.getWidth(),targetView.getHeight())/3*2, Path.Direction.CW);
    }

    private Path path2;
    private Path path3;

    /**
     * 随机放置两个子视图
     */
    private void randomSetChildAt() {
        int containerHeight = getHeight();
        int containerWidth = getWidth();

        int relaX = -1;
        int relaY = -1;
        int tarX = -1;
        int tarY = -1;

        int relativeWidth = relativeView.getWidth();
        int relativeHeight = relativeView.getHeight();
        int maxRelaX = containerWidth-relativeWidth;
        // For a 400x800 container and a 100x100 goal, maxRelaX is 300, minRelaY is min(600,700) =
        // 600 and maxRelaY is 700.
        int minRelaY = Math.min(containerHeight / 4*3, containerHeight-relativeHeight);
        int maxRelaY = containerHeight-relativeHeight;


        // 设置重心图位置
        while (relaX < 0 || relaX > maxRelaX) {
            // Math.random is below 1, so the cast yields 0..maxRelaX-1; the loop retries until the
            // value lies in range.
            relaX = (int) (0 + Math.random() * (maxRelaX - 0));
        }

        while (relaY < minRelaY || relaY > maxRelaY) {
            relaY = (int) (minRelaY+ Math.random() * (maxRelaY - minRelaY));
        }

        // Offsets add to the children's laid-out positions, so these ranges are container
        // coordinates when the children start at the top-left.
        relativeView.offsetLeftAndRight(relaX);
        relativeView.offsetTopAndBottom(relaY);

        int targetWidth = targetView.getWidth();
        int targetHeight = targetView.getHeight();
        int maxTarX = containerWidth-targetWidth;
        // Keeps the piece's bottom edge at or above minRelaY, so it starts above the goal's band;
        // with a 60 px piece and minRelaY 600, top falls in 0..539.
        int maxTarY = minRelaY - targetHeight;


        // 设置拖动块位置
        while (tarX < 0 || tarX > maxTarX) {
            tarX = (int) (0 + Math.random() * (maxTarX - 0));
        }

        while (tarY < 0 || tarY > maxTarY) {
            tarY = (int) (0 + Math.random() * (maxTarY - 0));
        }

        targetView.offsetLeftAndRight(tarX);
        targetView.offsetTopAndBottom(tarY);
    }



    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Lets the helper take over a gesture from the children once it decides a drag has
        // started.
        return mViewDragHelper.shouldInterceptTouchEvent(event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mViewDragHelper.processTouchEvent(event);
        // Returns true so this view keeps receiving the move and up events the helper needs.
        return true;
    }


    /**
     * success fires when the piece is released over the goal's center; failure fires after any
     * other release, while the piece slides back.
     */
    public interface OnVerificationCallBack{
        void failure();

        void success();
    }
}
