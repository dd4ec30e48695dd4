/*
 * Switches the message list between edit and normal mode whenever the edit checkbox is clicked.
 * The checkbox state has already flipped when this runs, so checked means edit mode is being
 * entered. Entering shows the select-all and bottom action bars, hides the VIP bar, and hides the
 * main tabs. Leaving reverses each of these steps.
 */
package com.albelix.ui.activity.main.msg;

import android.view.View;
import android.widget.Toast;

import com.albelix.ui.activity.main.MainActivity;

class EditToggleClickListener implements View.OnClickListener{
    final MsgFragment fragment;

    EditToggleClickListener(MsgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        boolean checked = fragment.editCb.isChecked();
        // The only refusal is entering edit mode with a loaded but empty list. A null list or
        // leaving edit mode always goes through.
        if(!(fragment.conversations!=null&&fragment.conversations.size()==0&&checked)){
            if(checked){
                fragment.editAll.setVisibility(View.VISIBLE);
                fragment.vipBtl.setVisibility(View.GONE);
                fragment.bootomLayout.setVisibility(View.VISIBLE);
                fragment.editCb.setText("取消");
                // A static flag, so it is shared by every MsgFragment instance, not kept per
                // fragment.
                MsgFragment.editMode=true;
                ((MainActivity)fragment.getActivity()).setTabsVisible(false);
            }else{
                fragment.editAll.setVisibility(View.GONE);
                fragment.vipBtl.setVisibility(View.VISIBLE);
                fragment.bootomLayout.setVisibility(View.GONE);
                fragment.editCb.setText("编辑");
                MsgFragment.editMode=false;
                ((MainActivity)fragment.getActivity()).setTabsVisible(true);
            }
            // The adapter takes the checkbox's current state, which matches the branch just taken.
            fragment.adapter.setEditMode(fragment.editCb.isChecked());
        }else{
            if(fragment.getActivity()!=null){
                Toast.makeText(fragment.getActivity(),"没有可编辑的选项",Toast.LENGTH_SHORT).show();
            }
            // Undoes the click's check so the box stays out of edit mode when there is nothing to
            // edit.
            fragment.editCb.setChecked(false);

        }
    }
}
