/*
 * Serializable holder for two strings, appUrl and content, with getters and setters and no other
 * logic.
 */
package com.albelix.ui.dao;

import java.io.Serializable;

public class UpdateBean implements Serializable{
    private String appUrl;
    private String content;

    public String getAppUrl() {
        return appUrl;
    }

    public String getContent() {
        return content;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
