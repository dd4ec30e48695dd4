/*
 * Shows or hides a tip container: hide removes it from the layout, and showTip fills its
 * idImageTip and idTextTip children before making it visible.
 */
package com.albelix.ui.util;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.albelix.ui.R;

public class ViewUtils {
    public static void hide(View container) {
        container.setVisibility(View.GONE);
    }

    /**
     * The container must hold both ids; otherwise findViewById returns null and the cast call
     * throws.
     */
    public static void showTip(View container, int textResId, int drawableResId){
        ((ImageView) container.findViewById(R.id.idImageTip)).setImageResource(drawableResId);
        ((TextView) container.findViewById(R.id.idTextTip)).setText(textResId);
        container.setVisibility(View.VISIBLE);
    }


}
