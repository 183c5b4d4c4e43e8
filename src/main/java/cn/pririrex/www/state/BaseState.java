package cn.pririrex.www.state;

/**
 * The app's session state: a guest has just this; a logged-in user has a LoginState.
 */
public class BaseState {
    private String vId;
    private boolean pushSwitch = true;

    public String getVId() {
        return vId;
    }

    public void setVId(String vId) {
        this.vId = vId;
    }

    public boolean isPushSwitch() {
        return pushSwitch;
    }

    public void setPushSwitch(boolean pushSwitch) {
        this.pushSwitch = pushSwitch;
    }
}
