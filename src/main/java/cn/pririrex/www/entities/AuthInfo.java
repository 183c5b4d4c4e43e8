/*
 * The signed-in user's account as the server returns it: the id, the token and nutk strings, and
 * the profile fields. It has no setters, so its values come only from parsing a reply.
 */
package cn.pririrex.www.entities;

/**
 * The signed-in user as the account server returns it.
 */
public class AuthInfo {
    private String _id;
    private String token;
    private String nutk;
    private String nickname;
    private String avatar;
    private String mobile;

    public String get_id() {
        return _id;
    }

    public String getToken() {
        return token;
    }

    public String getNutk() {
        return nutk;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMobile() {
        return mobile;
    }
}
