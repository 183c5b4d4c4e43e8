package cai88.entities;

/**
 * A hot expert. The "more" entry at the end of the expert row is one built from a name only.
 */
public class HotmasterModel {
    public String nickname;

    public HotmasterModel(String nickname) {
        this.nickname = nickname;
    }
}
