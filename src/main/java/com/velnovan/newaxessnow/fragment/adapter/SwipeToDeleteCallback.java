/*
 * ItemTouchHelper callback for swipe-to-delete rows. A finished swipe passes the row's adapter
 * position to swipeAction, and a selection change passes the new action state to an optional
 * selectionAction. While a row moves, onChildDraw paints a coloured strip and a delete icon behind
 * it. The icon and background are loaded once in the constructor and reused on every frame; each
 * frame only sets their bounds before drawing. No drag directions are given, and onMove accepts a
 * move without changing anything.
 */
package com.velnovan.newaxessnow.fragment.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.automatedvalet.axessnow.R;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {

    /**
     * selectionAction may be null and is checked before each call; swipeAction is checked non-null
     * in the constructor.
     */
    private final Function1<Integer, Unit> selectionAction, swipeAction;
    /**
     * Loaded once from resources; onChildDraw throws if it failed to load and is null.
     */
    private Drawable deleteIcon;
    private ColorDrawable background;

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        // The position can be RecyclerView.NO_POSITION (-1) if the adapter changed before layout;
        // it is passed on unchanged.
        final int position = viewHolder.getAdapterPosition();
        swipeAction.invoke(position);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // Receives ItemTouchHelper states, for example ACTION_STATE_SWIPE when a swipe starts and
        // ACTION_STATE_IDLE when it ends.
        if (selectionAction != null)
            selectionAction.invoke(actionState);
    }

    @Override
    public void onChildDraw(
            Canvas canvas,
            RecyclerView recyclerView,
            RecyclerView.ViewHolder viewHolder, float dX, float dY,
            int actionState, boolean isCurrentlyActive
    ) {
        Intrinsics.checkParameterIsNotNull(canvas, "c");
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        // The base call moves the row by dX; this drawing happens in the helper's decoration pass
        // before the rows are drawn, so the background and icon appear behind the moving row.
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY
                , actionState, isCurrentlyActive);
        View itemView = viewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "viewHolder.itemView");
        int itemHeight = itemView.getHeight();
        Drawable currentIcon = deleteIcon;
        // checkNotNull throws a NullPointerException for a missing icon, so the code below can
        // treat it as non-null.
        if (currentIcon == null)
            Intrinsics.checkNotNull(currentIcon);

        Drawable icon = currentIcon;
        currentIcon = deleteIcon;
        if (currentIcon == null)
            Intrinsics.checkNotNull(currentIcon);

        // Space left when the icon is centred vertically, also used as the horizontal inset: a row
        // 100 px tall with a 24 px icon gives 38.
        int verticalMargin = (itemHeight - currentIcon.getIntrinsicHeight()) / 2;
        // Parent coordinates: with the row's top at 200 and the values above, the icon spans 238
        // to 262 vertically.
        int iconTop = itemView.getTop() + (itemView.getHeight() -
                icon.getIntrinsicHeight()) / 2;
        int iconBottom = iconTop + icon.getIntrinsicHeight();
        // Positive dX means a rightward offset; the background runs from the row's left edge to 20
        // px past the offset, so dX 150 with left 0 covers 0 to 170.
        if (dX > (float) 0) {
            int iconRight = itemView.getLeft() + verticalMargin;
            int iconLeft = iconRight + icon.getIntrinsicWidth();
            int iconEnd = itemView.getLeft() + verticalMargin;
            icon.setBounds(iconLeft, iconTop, iconEnd, iconBottom);
            ColorDrawable backgroundDrawable = background;
            if (backgroundDrawable == null)
                Intrinsics.checkNotNull(backgroundDrawable);

            backgroundDrawable.setBounds(itemView.getLeft(), itemView.getTop()
                    , itemView.getLeft() + (int) dX + 20, itemView.getBottom());
        } else if (dX < (float) 0) {
            // Leftward offset: with right 1080, inset 38 and a 24 px icon, the icon gets bounds
            // 1018 to 1042; the background spans from right + dX - 20 to the right edge, so dX
            // -150 covers 910 to 1080.
            int iconLeft = itemView.getRight() - verticalMargin;
            int iconRight = iconLeft - icon.getIntrinsicWidth();
            int iconEnd = itemView.getRight() - verticalMargin;
            icon.setBounds(iconRight, iconTop, iconEnd, iconBottom);
            ColorDrawable backgroundDrawable = background;
            if (backgroundDrawable == null)
                Intrinsics.checkNotNull(backgroundDrawable);

            backgroundDrawable.setBounds(itemView.getRight() + (int) dX - 20, itemView.getTop(),
                    itemView.getRight(), itemView.getBottom());
        } else {
            ColorDrawable backgroundDrawable = background;
            if (backgroundDrawable == null)
                Intrinsics.checkNotNull(backgroundDrawable);

            // With no offset the background collapses to an empty rectangle and paints nothing.
            backgroundDrawable.setBounds(0, 0, 0, 0);
        }

        ColorDrawable backgroundDrawable = background;
        if (backgroundDrawable == null)
            Intrinsics.checkNotNull(backgroundDrawable);

        // The background is drawn first so that the icon sits on top of it.
        backgroundDrawable.draw(canvas);
        icon.draw(canvas);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView,
                     RecyclerView.ViewHolder viewHolder,
                     RecyclerView.ViewHolder target) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        Intrinsics.checkParameterIsNotNull(target, "target");
        // Accepts the move without reordering anything.
        return true;
    }



    public SwipeToDeleteCallback(Context context,
                                 Function1<? super Integer, Unit> swipeAction
            , Function1<? super Integer, Unit> selectionAction ) {
        // no drag directions, swipe to the left only
        super(0, 4);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(swipeAction, "onSwiped");
        // The unchecked casts rely on generic erasure: the functions are only ever invoked with
        // Integer values.
        this.swipeAction = (Function1
                <Integer, Unit>) swipeAction;
        this.selectionAction = (Function1<Integer, Unit>) selectionAction;
        // Resources are resolved once here with this context and reused on every draw.
        deleteIcon = ContextCompat.getDrawable(context, R.drawable.ic_delete);
        background = new ColorDrawable(ContextCompat.getColor(context, R.color.switchOff));
    }

}
