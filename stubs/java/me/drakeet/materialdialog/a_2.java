// Stand-in for MaterialDialog's obfuscated class `me.drakeet.materialdialog.a` (renamed a_2): built like
// MaterialDialog itself (new a_2(context).a(msgRes).a(ok, l).b(no, l)), so it is one.
package me.drakeet.materialdialog;

import android.content.Context;

public class a_2 extends MaterialDialog {
    public a_2(Context context) {
        super(context);
    }
}
