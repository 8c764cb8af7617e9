/*
 * Holds one view and writes a width or height into that view's layout params.
 */
package melmeLor.beneFile.iteratorForm.frame;

import android.view.View;
import android.view.ViewGroup;

/**
 * 保存一个 View，并设置其布局宽高
 */
public class ViewSizer {
    private View view;
    public void setWidth(int width){
        // With no view set, width changes are ignored. setWidth also calls requestLayout, which
        // setHeight does not do.
        if (view!=null){
            ViewGroup.LayoutParams layoutParams=view.getLayoutParams();
            layoutParams.width=width;
            view.requestLayout();
        }
    }
    public void setHeight(int height){
        // There is no null check here, so setView must be called first.
        ViewGroup.LayoutParams layoutParams=view.getLayoutParams();
        layoutParams.height=height;
    }
    public void setView(View view){
        this.view=view;
    }
}
