// Stand-in for the RongCloud IM SDK (io.rong.*): a user's name and portrait, as the app's UserInfoProvider gives them.
package io.rong.imlib.model;

import android.net.Uri;

public class UserInfo {
    /**
     * The fields are final here; the real UserInfo also has setters for name and portrait.
     */
    private final String userId, name;
    private final Uri portraitUri;

    public UserInfo(String userId, String name, Uri portraitUri) {
        this.userId = userId;
        this.name = name;
        this.portraitUri = portraitUri;
    }

    public String getUserId() { return userId; }
    public String getName() { return name; }
    public Uri getPortraitUri() { return portraitUri; }
}
