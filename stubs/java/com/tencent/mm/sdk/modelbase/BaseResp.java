// Stand-in for the WeChat SDK (com.tencent.mm.sdk.*): common type of the answers delivered to IWXAPIEventHandler.onResp;
// errCode 0 is success, -1 failure, -2 user cancel.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    /**
     * Only errCode here; the SDK's BaseResp also has errStr and transaction.
     */
    public int errCode;
}
