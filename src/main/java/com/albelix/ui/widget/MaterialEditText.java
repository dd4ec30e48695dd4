package com.albelix.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Text field of the sign-in, phone and profile forms.
 */
public class MaterialEditText extends EditText {
    /**
     * Behaves as a plain EditText; the second constructor lets layouts inflate it.
     */
    public MaterialEditText(Context context) {
        super(context);
    }

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
