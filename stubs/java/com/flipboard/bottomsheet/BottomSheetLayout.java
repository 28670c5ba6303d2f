// Stand-in for flipboard's BottomSheetLayout (not served by any registry): a layout that shows one sheet view over its content at the bottom.
package com.flipboard.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BottomSheetLayout extends FrameLayout {

    private View sheetView;

    public BottomSheetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the view at the bottom, over the content, at most half as high as this layout. */
    public void showWithSheetView(View view) {
        dismissSheet();
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                getHeight() > 0 ? getHeight() / 2 : LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        addView(view, params);
        sheetView = view;
    }

    public void dismissSheet() {
        if (sheetView != null) {
            removeView(sheetView);
            sheetView = null;
        }
    }

    public boolean isSheetShowing() {
        return sheetView != null;
    }
}
