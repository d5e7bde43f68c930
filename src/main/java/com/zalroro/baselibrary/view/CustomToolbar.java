/*
 * A Toolbar that puts the appcompat back arrow in as its navigation icon in both constructors, the
 * one for code and the one used by layout inflation.
 */
package com.zalroro.baselibrary.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

/**
 * Title bar of a screen: a title and a back button on the left; the screen sets what a click on
 * the back button does.
 */
public class CustomToolbar extends Toolbar {

    public CustomToolbar(Context context) {
        super(context);
        // Set after super, so it replaces any navigation icon given in the layout attributes.
        setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
    }

    public CustomToolbar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
    }
}
