package com.lansavik.dzwh.util;

import com.lansavik.dzwh.bean.UserVo;

/**
 * Holds the signed-in user as last loaded from the server.
 */
public class UserBiz {

    private static final UserBiz INSTANCE = new UserBiz();

    private UserVo user;

    public static UserBiz getInstance() {
        return INSTANCE;
    }

    public void initUser(UserVo user) {
        this.user = user;
    }

    /**
     * Never null: an empty user until the profile has been loaded.
     */
    public UserVo getUser() {
        if (user == null) {
            user = new UserVo();
        }
        return user;
    }
}
