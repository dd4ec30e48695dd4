// Stand-in for the WeChat SDK (com.tencent.mm.sdk.*): common type of the requests sent through IWXAPI.sendReq.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
}
