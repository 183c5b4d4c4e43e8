package cn.pririrex.www.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.pririrex.www.functions.MainActivity;

/**
 * A tapped push notification, sent on by the push service: opens the main screen with the
 * message's extras.
 */
public class NotificationClickReceiver extends BroadcastReceiver {
    /** The app's run state; 0 once the user has left the app. */
    public static int APP_RUN_STATUS = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent open = new Intent(context, MainActivity.class);
        if (intent.getExtras() != null) {
            open.putExtras(intent.getExtras());
        }
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(open);
    }
}
