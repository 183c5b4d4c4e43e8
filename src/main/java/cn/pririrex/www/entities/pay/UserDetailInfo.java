package cn.pririrex.www.entities.pay;

/**
 * The user's pay account; identity is whether the real name is verified.
 */
public class UserDetailInfo {
    private boolean identity;

    public boolean isIdentity() {
        return identity;
    }
}
