/*
 * Delete button handler for edit mode. It passes the adapter's selected conversations and the
 * fragment's full list to the presenter, then leaves edit mode.
 */
package com.albelix.ui.activity.main.msg;

import android.view.View;
import android.widget.Toast;

class DeleteClickListener implements View.OnClickListener{
    final MsgFragment fragment;

    DeleteClickListener(MsgFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // With nothing selected, it shows a hint toast (only while attached to an activity) and
        // stops before any delete call.
        if(fragment.adapter.getSelectedConversations().size()==0){
            if(fragment.getActivity()!=null){
                Toast.makeText(fragment.getActivity(),"请选择删除的选项",Toast.LENGTH_SHORT).show();
            }
            return;
        }
        fragment.presenter.deleteConversations(fragment.adapter.getSelectedConversations(),fragment.conversations);
        // Clicking the edit checkbox unchecks it and runs EditToggleClickListener, which restores
        // the normal layout.
        fragment.editCb.performClick();
    }
}
