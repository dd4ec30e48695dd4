/*
 * A response model with a code, a message and a list of users, each holding an aid, a name and an
 * avatar. There are no setters, so only reflection-based deserialisation can fill the fields.
 */
package com.albelix.ui.dao;

import java.util.List;

/**
 * The whole user/lists response: the user directory used for IM names and avatars.
 */
public class Friend {
    private int code;
    private String message;
    private List<FriendBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<FriendBean> getData() {
        return data;
    }

    public static class FriendBean {
        private String aid;
        private String name;
        private String avatar;

        public String getAid() {
            return aid;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
