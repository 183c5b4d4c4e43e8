package cn.pririrex.www.utils;

import android.content.Context;

import cn.pririrex.www.entities.ResponeseInfo;
import cn.pririrex.www.state.StateManager;

import data.VipcDataClient;

import retrofit2.Response;

/**
 * Toasts of the daily tasks: the beans a completed task brings. A task counts once a day; the
 * server says whether this time completed it.
 */
public class BeanToastUtil {

    /** For a reply that asked for its task reward (assignment_proxy); null: nothing completed. */
    public static void makeText4UploadUserImageAssignment(Context context, ResponeseInfo.AssignmentProxy proxy) {
        if (proxy != null) {
            ToastUtils.show(context, "完成任务「" + proxy.getTitle() + "」，获得" + proxy.getBeans() + "金豆");
        }
    }

    public static void makeText4ReadNewsAssignment(Context context) {
        finishAssignment(context, "read_news");
    }

    public static void makeText4LiveRoomChatAssignment(Context context) {
        finishAssignment(context, "live_chat");
    }

    private static void finishAssignment(Context context, String name) {
        if (!StateManager.getDefaultInstance().isLogin()) {
            return;
        }
        VipcDataClient.getInstance().getAuth().finishAssignment(name).enqueue(new MyRetrofitCallback<ResponeseInfo>() {
            @Override
            protected void responseSuccessful(Response<ResponeseInfo> response) {
                makeText4UploadUserImageAssignment(context, response.body().getAssignmentProxy());
            }
        });
    }
}
