/*
 * One post from the Bmob Circle table that ReleaseFragment queries; the fields have getters only,
 * so they are filled when query results are turned into objects.
 */
package com.dranetix.fubang.business.model;

import cn.bmob.v3.BmobObject;

public class Circle extends BmobObject {
    private String username;
    private String avatar;
    private String content;
    private String image;
    private String image1;

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public String getImage1() {
        return image1;
    }
}
