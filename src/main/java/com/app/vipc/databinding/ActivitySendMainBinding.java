package com.app.vipc.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

/**
 * Binding for activity_send_main, the post composer: the text box, the stub each kind of post fills
 * (viewStubChat for a chat) and the topic grid.
 */
public abstract class ActivitySendMainBinding extends ViewDataBinding {
    public final ViewStubProxy viewStubChat;

    protected ActivitySendMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewStubProxy viewStubChat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewStubChat = viewStubChat;
    }
}
