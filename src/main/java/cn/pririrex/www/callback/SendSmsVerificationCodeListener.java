package cn.pririrex.www.callback;

/**
 * Result of asking the server to send an SMS verification code.
 */
public interface SendSmsVerificationCodeListener {
    void onSuccess();

    void onFailure();
}
