// Stand-in for GrantAp's permission listener (com.example.captain_miao.grantap.listeners.PermissionListener):
// permissionGranted() when every asked permission is granted, permissionDenied() when one is denied.
package com.example.captain_miao.grantap.listeners;

public interface PermissionListener {
    void permissionGranted();

    void permissionDenied();
}
