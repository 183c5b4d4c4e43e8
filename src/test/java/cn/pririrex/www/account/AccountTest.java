/*
 * Robolectric tests that drive the account screens the way a user would, against users stored on
 * the test server. Most tests fill a form through the same helpers: typeLogin types phone and
 * password, ticks the agreement box and taps the red button. login does the same but waits until
 * StateManager reports that user as logged in. smsForm and sendSmsForm request a code, read the
 * code the server issued, and submit it. Replies arrive on other threads, so every check of
 * server-driven state goes through waitFor. Toasts raised before any request are asserted straight
 * after the tap.
 */
package cn.pririrex.www.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.AppTest;
import cn.pririrex.www.activities.AboutActivity;
import cn.pririrex.www.activities.AccountManageActivity;
import cn.pririrex.www.activities.LoginActivity;
import cn.pririrex.www.activities.LoginNormalActivity;
import cn.pririrex.www.activities.VerifyActivity;
import cn.pririrex.www.entities.ResponeseInfo;
import cn.pririrex.www.functions.MainActivity;
import cn.pririrex.www.functions.message_center.MessageCenterActivity;
import cn.pririrex.www.functions.recharge.RechargeActivity;
import cn.pririrex.www.functions.userassignment.AssigmentListActivity;
import cn.pririrex.www.manager.AuthManager;
import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.utils.BeanToastUtil;
import cn.pririrex.www.web.WebTest;

import com.app.vipc.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import data.VipcDataClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The account jobs from the screens the drawer opens, against the stored users of the server
 * stand-in (each job that changes a user has its own).
 */
public class AccountTest extends AppTest {

    /**
     * Walks the whole path: drawer login entry, then the quick login screen, then password login
     * via its menu, and finally the drawer showing the user.
     */
    @Test
    public void passwordLoginFromTheDrawer() {
        // startMain lets 1.5 s of app time pass, so the main screen's start-up delays are done
        // before the drawer is used.
        MainActivity main = startMain();
        main.findViewById(R.id.loginTv).performClick();
        Intent quickIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), quickIntent.getComponent().getClassName());
        LoginActivity quick = Robolectric.buildActivity(LoginActivity.class, quickIntent).setup().get();
        // action_right1 switches to password login; the quick screen finishes itself while
        // starting the next one.
        shadowOf(quick).clickMenuItem(R.id.action_right1);
        Intent next = shadowOf(quick).getNextStartedActivity();
        assertEquals(LoginNormalActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(quick.isFinishing());

        // Built from the intent the quick screen sent, so its extras reach the password screen.
        Activity login = typeLogin(Robolectric.buildActivity(LoginNormalActivity.class, next).setup().get(), "13800000001", "abc12345");
        waitFor(() -> StateManager.getDefaultInstance().isLogin());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(login.isFinishing());
        // The saved state holds the token the server issued for this user.
        assertEquals("N-U1001", StateManager.getDefaultInstance().getSavedLoginState().getNutk());
        assertEquals("彩友小王", drawerName(main));
        // logoutPnl is hidden while logged in; logoutFromAccountPage checks the reverse.
        assertEquals(View.GONE, main.findViewById(R.id.logoutPnl).getVisibility());
    }

    @Test
    public void smsCodeLoginChecksTheCode() {
        LoginActivity quick = Robolectric.buildActivity(LoginActivity.class).setup().get();
        text(quick, R.id.phoneNumEdit, "13800000001");
        quick.findViewById(R.id.getVerifiCodeBtn).performClick();
        // The code button turns disabled only after the request is accepted, so the code exists on
        // the server before smsCode reads it.
        waitFor(() -> !quick.findViewById(R.id.getVerifiCodeBtn).isEnabled());
        String code = smsCode("13800000001");
        // Chooses a code sure to differ from the one sent: 4321 when the sent code is 1234,
        // otherwise 1234.
        text(quick, R.id.verificationCodeEdit, code.equals("1234") ? "4321" : "1234");
        quick.findViewById(R.id.btn_red).performClick();
        waitFor(() -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast()));
        // The same screen is reused, and the sent code now logs in.
        text(quick, R.id.verificationCodeEdit, code);
        quick.findViewById(R.id.btn_red).performClick();
        waitFor(() -> StateManager.getDefaultInstance().isLogin());
        assertEquals("彩友小王", StateManager.getDefaultInstance().getLoginState().getNickname());
        assertTrue(quick.isFinishing());
    }

    @Test
    public void wrongPasswordAndEmptyFieldsAreRefused() {
        LoginNormalActivity login = Robolectric.buildActivity(LoginNormalActivity.class).setup().get();
        // The wrong password is refused by the server, so its toast is awaited.
        typeLogin(login, "13800000001", "wrong999");
        waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Empty fields are refused before any request, so the toast is already set when
        // performClick returns.
        typeLogin(login, "13800000001", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        typeLogin(login, "", "abc12345");
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        ((CheckBox) login.findViewById(R.id.cbProtocol)).setChecked(false);
        login.findViewById(R.id.btn_red).performClick();
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        assertFalse(StateManager.getDefaultInstance().isLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void logoutFromAccountPage() {
        MainActivity main = startMain();
        // Logging in while main is running lets the drawer follow the state change.
        login("13800000001", "abc12345");
        AccountManageActivity account = accountPage(main);
        // Logout is local: the state, saved login and toast are all set when the click returns,
        // with no waiting.
        account.findViewById(R.id.btnLogout).performClick();
        assertFalse(StateManager.getDefaultInstance().isLogin());
        assertNull(StateManager.getDefaultInstance().getSavedLoginState());
        assertEquals("退出登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(account.isFinishing());
        // The drawer swaps panels, showing the logged-out one and hiding the logged-in one.
        assertEquals(View.VISIBLE, main.findViewById(R.id.logoutPnl).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.loginPnl).getVisibility());
    }

    @Test
    public void resetPasswordThenLogInWithIt() {
        LoginNormalActivity login = Robolectric.buildActivity(LoginNormalActivity.class).setup().get();
        // Forgotten password turns the same screen into the SMS form, which appears once
        // layout_sms is shown.
        login.findViewById(R.id.find_password_btn).performClick();
        waitFor(() -> login.findViewById(R.id.layout_sms).isShown());
        // Uses its own account, because the new password stays on the server for later tests.
        smsForm(login, "13800000002", "newpass66");
        // After the reset the screen goes back to login mode, with the new password typed in
        // (checked on the next line).
        waitFor(() -> "密码已重置，请登录".equals(ShadowToast.getTextOfLatestToast()) && login.findViewById(R.id.cbProtocol).isShown());
        assertEquals("newpass66", ((TextView) login.findViewById(R.id.passwordEdit)).getText().toString());

        ((CheckBox) login.findViewById(R.id.cbProtocol)).setChecked(true);
        login.findViewById(R.id.btn_red).performClick();
        waitFor(() -> StateManager.getDefaultInstance().isLogin());
        assertEquals("幸运星", StateManager.getDefaultInstance().getLoginState().getNickname());
    }

    @Test
    public void changePasswordOnAccountPage() {
        login("13900000003", "goal2024");
        // Opened directly, without the drawer; only the login state is needed.
        AccountManageActivity account = Robolectric.buildActivity(AccountManageActivity.class).setup().get();
        account.findViewById(R.id.settingModifyPassword).performClick();
        // The password form is shown inside the account page, so the wait is for its code button
        // to exist.
        waitFor(() -> account.findViewById(R.id.getVerifiCodeBtn) != null);
        assertEquals("修改密码", account.getSupportActionBar().getTitle());
        // The phone comes from the logged-in user, which is why sendSmsForm (no phone typing) is
        // used below.
        assertEquals("13900000003", ((TextView) account.findViewById(R.id.phoneNumEdit)).getText().toString());
        // a code the server never sent is refused, and the user is told
        text(account, R.id.passwordEdit, "keeper77");
        // This code was never requested, so the change fails on the server.
        text(account, R.id.verificationCodeEdit, "000000");
        account.findViewById(R.id.btn_red).performClick();
        waitFor(() -> "修改密码失败".equals(ShadowToast.getTextOfLatestToast()));
        sendSmsForm(account, "13900000003", "keeper77");
        waitFor(() -> "密码修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // On success the form closes, and its code button leaves the view tree.
        waitFor(() -> account.findViewById(R.id.getVerifiCodeBtn) == null);

        // Logs out directly through AuthManager with a null argument, with no screen involved.
        new AuthManager().logout(null);
        typeLogin(Robolectric.buildActivity(LoginNormalActivity.class).setup().get(), "13900000003", "goal2024");
        // The old password is refused now, and login() below shows the new one works.
        waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        login("13900000003", "keeper77");
    }

    @Test
    public void renameShowsTheNewName() throws Exception {
        // Main starts before the login, so the drawer's name must update live.
        MainActivity main = startMain();
        login("13500000005", "tasks555");
        AccountManageActivity account = accountPage(main);
        account.findViewById(R.id.settingNickName).performClick();
        waitFor(() -> account.findViewById(R.id.renameEdit) != null);
        // The rename field starts with the current nickname.
        assertEquals("红单王", ((TextView) account.findViewById(R.id.renameEdit)).getText().toString());
        text(account, R.id.renameEdit, "大乐透高手");
        account.findViewById(R.id.btn_red).performClick();
        waitFor(() -> "大乐透高手".equals(StateManager.getDefaultInstance().getLoginState().getNickname()));
        // The first rename also completes a task, and the reward toast replaces the usual message.
        assertEquals("完成任务「修改昵称」，获得10金豆", ShadowToast.getTextOfLatestToast());
        assertEquals("大乐透高手", StateManager.getDefaultInstance().getSavedLoginState().getNickname());
        assertEquals("大乐透高手", drawerName(main));

        // Asks the server directly with the user's token; execute() is a synchronous Retrofit call
        // on the test thread, so the rename is known to be stored server-side.
        JsonObject para = new JsonObject();
        para.addProperty("nutk", "N-U1005");
        assertEquals("大乐透高手", VipcDataClient.getInstance().getAuth().getUserInfo(para).execute().body().getNickname());
    }

    @Test
    public void verificationSendsNameAndIdAndIsVerified() {
        // The controller is kept so main can be paused and resumed later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Does startMain's start-up wait by hand, because the controller is needed.
        later(1500);
        login("13500000005", "tasks555");
        main.findViewById(R.id.toolbarAvatar).performClick();
        DrawerLayout drawer = main.findViewById(R.id.root);
        // The drawer's slide is run to its end so its views are shown and laid out.
        slideDrawer(drawer);
        TextView status = main.findViewById(R.id.tv_verify_status);
        // The status text is filled from a reply after login, so it is awaited.
        waitFor(() -> "V未认证".contentEquals(status.getText()));
        status.performClick();
        // Tapping the unverified status starts the verification screen.
        Intent verifyIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(VerifyActivity.class.getName(), verifyIntent.getComponent().getClassName());

        VerifyActivity verify = Robolectric.buildActivity(VerifyActivity.class, verifyIntent).setup().get();
        text(verify, R.id.et_name, "张三");
        // An 18-character id ending in X passes the format check.
        text(verify, R.id.et_id, "11010519491231002X");
        verify.findViewById(R.id.btn_verify).performClick();
        waitFor(verify::isFinishing);
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
        // Pausing and resuming main drives it through onResume again, after which the status reads
        // as verified.
        controller.pause().resume();
        waitFor(() -> "V已认证".contentEquals(status.getText()));
        // Once verified, the status no longer takes taps.
        assertFalse(status.isClickable());
    }

    @Test
    public void registerThenLogIn() {
        LoginNormalActivity login = Robolectric.buildActivity(LoginNormalActivity.class).setup().get();
        // btn_reg turns the login screen into the register form; the red button's label changing
        // shows the switch is done.
        login.findViewById(R.id.btn_reg).performClick();
        waitFor(() -> "注册".contentEquals(((TextView) login.findViewById(R.id.btn_red)).getText()));
        // A number not yet on the server, so registration succeeds.
        smsForm(login, "13600000005", "fresh123");
        // After registering, the screen goes back to login with the phone filled in, and the
        // password is typed again.
        waitFor(() -> login.findViewById(R.id.cbProtocol).isShown());
        assertEquals("13600000005", ((TextView) login.findViewById(R.id.phoneNumEdit)).getText().toString());
        text(login, R.id.passwordEdit, "fresh123");
        ((CheckBox) login.findViewById(R.id.cbProtocol)).setChecked(true);
        login.findViewById(R.id.btn_red).performClick();
        waitFor(() -> StateManager.getDefaultInstance().isLogin());
        // A new user's default nickname ends with the last four digits of the phone.
        assertEquals("彩友0005", StateManager.getDefaultInstance().getLoginState().getNickname());
    }

    @Test
    public void codesVerificationAndRenameRules() {
        LoginNormalActivity login = Robolectric.buildActivity(LoginNormalActivity.class).setup().get();
        login.findViewById(R.id.btn_reg).performClick();
        waitFor(() -> "注册".contentEquals(((TextView) login.findViewById(R.id.btn_red)).getText()));
        text(login, R.id.phoneNumEdit, "13800000001");
        login.findViewById(R.id.getVerifiCodeBtn).performClick();
        // A registered phone is refused on the server when a code is requested.
        waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        // The code button stays enabled after the refusal, so no code was sent.
        assertTrue(login.findViewById(R.id.getVerifiCodeBtn).isEnabled());
        text(login, R.id.phoneNumEdit, "12345");
        login.findViewById(R.id.getVerifiCodeBtn).performClick();
        // A malformed phone is refused locally, so the toast is set at once.
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        text(login, R.id.phoneNumEdit, "13511112222");
        text(login, R.id.passwordEdit, "abcdef12");
        text(login, R.id.verificationCodeEdit, "12");
        login.findViewById(R.id.btn_red).performClick();
        // A two-digit code is refused before sending.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        login("13700000004", "ball6688");
        VerifyActivity verify = Robolectric.buildActivity(VerifyActivity.class).setup().get();
        // Empty fields are checked before any request.
        verify.findViewById(R.id.btn_verify).performClick();
        assertEquals("请输入身份证号码", ShadowToast.getTextOfLatestToast());
        text(verify, R.id.et_id, "12345");
        text(verify, R.id.et_name, "李四");
        verify.findViewById(R.id.btn_verify).performClick();
        // A short id is refused with a format toast; the wait allows the check to finish.
        waitFor(() -> "身份证号码格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(verify.isFinishing());

        AccountManageActivity account = Robolectric.buildActivity(AccountManageActivity.class).setup().get();
        String name = StateManager.getDefaultInstance().getLoginState().getNickname();
        account.findViewById(R.id.settingNickName).performClick();
        waitFor(() -> account.findViewById(R.id.renameEdit) != null);
        // A blank name is entered to test that it is refused.
        text(account, R.id.renameEdit, " ");
        account.findViewById(R.id.btn_red).performClick();
        // Runs delayed tasks, then waits for the progress dialog to close, so the name check below
        // follows the attempt.
        later(500);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(name, StateManager.getDefaultInstance().getLoginState().getNickname());
        // The rename form stays open after the refusal.
        assertTrue(account.findViewById(R.id.renameEdit).isShown());
    }

    @Test
    public void thirdPartySignInIsCancelled() {
        LoginNormalActivity login = Robolectric.buildActivity(LoginNormalActivity.class).setup().get();
        // Tapping the third-party sign-in ends with the cancelled toast and no login.
        login.findViewById(R.id.btn_login_wx).performClick();
        assertEquals("操作已取消", ShadowToast.getTextOfLatestToast());
        assertFalse(StateManager.getDefaultInstance().isLogin());

        login("13800000001", "abc12345");
        AccountManageActivity account = Robolectric.buildActivity(AccountManageActivity.class).setup().get();
        account.findViewById(R.id.settingThirdPartyLogin).performClick();
        waitFor(() -> account.findViewById(R.id.loginQq) != null);
        assertEquals("第三方登录", account.getSupportActionBar().getTitle());
        // Clears the earlier toast so the next check sees only the QQ tap's toast.
        ShadowToast.reset();
        account.findViewById(R.id.loginQq).performClick();
        assertEquals("操作已取消", ShadowToast.getTextOfLatestToast());
        // The cancelled link leaves the logged-in account unchanged.
        assertEquals("彩友小王", StateManager.getDefaultInstance().getLoginState().getNickname());
    }

    @Test
    public void messageCenterPagesCommentsAndReplies() {
        login("13800000001", "abc12345");
        MessageCenterActivity messages = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        BaseQuickAdapter<?, ?> adapter = adapter(messages);
        // The first tab lists four served entries; the same adapter is refilled when the tab
        // changes.
        waitFor(() -> adapter.getData().size() == 4);
        // radioGroupTwo switches the list to the second kind, which has one entry.
        messages.findViewById(R.id.radioGroupTwo).performClick();
        waitFor(() -> adapter.getData().size() == 1);
    }

    @Test
    public void dailyTaskRewardsOnceAndShowsDone() {
        login("13500000005", "tasks555");
        // The first read-news report earns the reward toast.
        BeanToastUtil.makeText4ReadNewsAssignment(RuntimeEnvironment.getApplication());
        waitFor(() -> "完成任务「阅读资讯」，获得5金豆".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        // A second report the same day must earn nothing, which is checked by the null toast at
        // the end.
        BeanToastUtil.makeText4ReadNewsAssignment(RuntimeEnvironment.getApplication());
        AssigmentListActivity tasks = Robolectric.buildActivity(AssigmentListActivity.class).setup().get();
        BaseQuickAdapter<ResponeseInfo.AssignmentProxy, ?> list = adapter(tasks);
        // Also waits for repliesIn, so any reply to the second report has arrived before the toast
        // is checked.
        waitFor(() -> list.getData().size() == 3 && repliesIn());
        // Entry 1 shows the read-news task done, and entry 2 stays undone.
        assertTrue(list.getData().get(1).isDone());
        assertFalse(list.getData().get(2).isDone());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rechargeOrderOpensPayPageAndStaysUnpaid() {
        login("13500000005", "tasks555");
        // the drawer's 彩豆商城 page links to the recharge
        MainActivity main = startMain();
        main.findViewById(R.id.toolbarAvatar).performClick();
        // The shop entry opens a web page whose link leads to recharge; WebTest.linkedScreen turns
        // that link into the recharge intent.
        main.findViewById(R.id.beansExchangeTv).performClick();
        ActivityController<RechargeActivity> controller = Robolectric.buildActivity(RechargeActivity.class, WebTest.linkedScreen(main, RechargeActivity.class)).setup();
        RechargeActivity recharge = controller.get();
        RecyclerView amounts = recharge.findViewById(R.id.recyclerView);
        // The amounts load asynchronously; item 1, the second amount, is tapped once it is bound.
        waitFor(() -> amounts.findViewHolderForAdapterPosition(1) != null);
        amounts.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> shadowOf(recharge).peekNextStartedActivity() != null);
        // The order starts a pay web page whose order id begins with R.
        assertTrue(shadowOf(recharge).getNextStartedActivity().getStringExtra("webview_params").contains("/web/pay.html?order=R"));
        // Resuming after the pay page checks the order, which the server reports as not yet paid.
        controller.pause().resume();
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith("：未支付"));
    }

    @Test
    public void aboutShowsTheVersion() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // Only the prefix is checked, so the test does not depend on the build's version name.
        assertTrue(((TextView) about.findViewById(R.id.aboutTv)).getText().toString().startsWith("版本 "));
    }

    /**
     * Unchecked cast: the caller's T must match the item type of the screen's list.
     */
    @SuppressWarnings("unchecked")
    private static <T> BaseQuickAdapter<T, ?> adapter(Activity activity) {
        return (BaseQuickAdapter<T, ?>) ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter();
    }

    private static String drawerName(MainActivity main) {
        return ((TextView) main.findViewById(R.id.personal_user_name)).getText().toString();
    }

    /** The drawer header of a logged-in user opens the account page. */
    private static AccountManageActivity accountPage(MainActivity main) {
        // Requires a logged-in user; otherwise the header does not open the account page.
        main.findViewById(R.id.personalHeadPnl).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AccountManageActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(AccountManageActivity.class, intent).setup().get();
    }

    /**
     * Waits for the phone as well as the login flag. Otherwise a switch to another user could pass
     * on the previous user's state, as in changePasswordOnAccountPage.
     */
    private static void login(String phone, String password) {
        typeLogin(Robolectric.buildActivity(LoginNormalActivity.class).setup().get(), phone, password);
        waitFor(() -> StateManager.getDefaultInstance().isLogin()
                && phone.equals(StateManager.getDefaultInstance().getLoginState().getMobile()));
    }

    /**
     * Always ticks the agreement box and does not wait; callers wait for the toast or the state
     * they expect.
     */
    private static Activity typeLogin(Activity login, String phone, String password) {
        text(login, R.id.phoneNumEdit, phone);
        text(login, R.id.passwordEdit, password);
        ((CheckBox) login.findViewById(R.id.cbProtocol)).setChecked(true);
        login.findViewById(R.id.btn_red).performClick();
        return login;
    }

    /**
     * The id must name an EditText; otherwise the cast fails.
     */
    private static void text(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    /**
     * Fills and sends an SMS form (register, reset password): types the phone, then as
     * {@link #sendSmsForm}.
     */
    private static void smsForm(Activity form, String phone, String password) {
        // The phone is typed first, because the code request reads it from the form.
        text(form, R.id.phoneNumEdit, phone);
        sendSmsForm(form, phone, password);
    }

    /**
     * Sends an SMS form whose phone is already in it: asks for a code (the button is disabled once
     * it is sent), types the password and the code the server stand-in sent to phone, and taps the
     * red button.
     */
    private static void sendSmsForm(Activity form, String phone, String password) {
        // Requests a code for the phone already in the form.
        form.findViewById(R.id.getVerifiCodeBtn).performClick();
        // The button disables only once the code is sent, so smsCode below finds it on the server.
        waitFor(() -> !form.findViewById(R.id.getVerifiCodeBtn).isEnabled());
        text(form, R.id.passwordEdit, password);
        text(form, R.id.verificationCodeEdit, smsCode(phone));
        // Submits through the red button, whatever the form's mode (register, reset or change).
        form.findViewById(R.id.btn_red).performClick();
    }

    /** The code the server stand-in has sent to the phone. */
    private static String smsCode(String phone) {
        // The server answers with a JSON object whose code field holds the last code sent to that
        // phone.
        return new JsonParser().parse(server("/api/auth/sms/" + phone)).getAsJsonObject().get("code").getAsString();
    }
}
