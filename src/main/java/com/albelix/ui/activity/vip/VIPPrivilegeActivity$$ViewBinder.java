/*
 * ButterKnife binder for VIPPrivilegeActivity. bind looks up the toolbar, the privilege row and
 * the two service rows by id in the given source and assigns them to the activity's
 * package-visible fields. unbind sets those same fields back to null.
 */
package com.albelix.ui.activity.vip;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.albelix.ui.R;

public class VIPPrivilegeActivity$$ViewBinder<T extends com.albelix.ui.activity.vip.VIPPrivilegeActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws with the quoted field description if the id is absent, so each
        // of these ids must exist in the inflated layout. castView then checks that the view has
        // the declared type.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.<Toolbar>castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.ll_vip_privilege, "field 'll_vip_privilege'");
        target.ll_vip_privilege = finder.<LinearLayout>castView(view, R.id.ll_vip_privilege, "field 'll_vip_privilege'");
        view = finder.findRequiredView(source, R.id.rl_phone_bill, "field 'rl_phone_bill'");
        target.rl_phone_bill = finder.<RelativeLayout>castView(view, R.id.rl_phone_bill, "field 'rl_phone_bill'");
        view = finder.findRequiredView(source, R.id.rl_qq_server, "field 'rl_qq_server'");
        target.rl_qq_server = finder.<RelativeLayout>castView(view, R.id.rl_qq_server, "field 'rl_qq_server'");
    }

    @Override public void unbind(T target) {
        // Clearing the references lets the views be released. The fields must not be used after
        // this.
        target.toolbar = null;
        target.ll_vip_privilege = null;
        target.rl_phone_bill = null;
        target.rl_qq_server = null;
    }
}
