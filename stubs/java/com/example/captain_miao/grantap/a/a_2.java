// Stand-in for GrantAp's permission listener (obfuscated com.example.captain_miao.grantap.a.a, renamed a_2):
// a() when every asked permission is granted, b() when one is denied.
package com.example.captain_miao.grantap.a;

public interface a_2 {
    void a();

    void b();
}
