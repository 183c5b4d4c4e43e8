/*
 * Holds the session fields of a signed-in user on top of BaseState. Every field has a getter and a
 * setter, so the client can update single values in place. The expert model is attached separately
 * and is left out of serialization.
 */
package cn.pririrex.www.entities;

import cai88.entities.DarenUserModel;

import cn.pririrex.www.state.BaseState;

/**
 * The session of a logged-in user, as the login answer gives it.
 */
public class LoginState extends BaseState {
    private String _id;
    private String token;
    private String nutk;
    private String nickname;
    private String avatar;
    private String mobile;
    private boolean renamed;
    /**
     * transient keeps this model out of Java serialization of the state. After the state is
     * restored it is null until setDarenUserModel is called again, so callers must handle null.
     */
    private transient DarenUserModel darenUserModel;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getNutk() {
        return nutk;
    }

    public void setNutk(String nutk) {
        this.nutk = nutk;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public boolean isRenamed() {
        return renamed;
    }

    public void setRenamed(boolean renamed) {
        this.renamed = renamed;
    }

    public DarenUserModel getDarenUserModel() {
        return darenUserModel;
    }

    public void setDarenUserModel(DarenUserModel darenUserModel) {
        this.darenUserModel = darenUserModel;
    }
}
