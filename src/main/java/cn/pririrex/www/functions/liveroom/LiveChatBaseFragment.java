package cn.pririrex.www.functions.liveroom;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.pririrex.www.entities.LiveMessageBaseInfo;
import cn.pririrex.www.fragments.BaseFragment;
import cn.pririrex.www.utils.ToastUtils;

import com.app.vipc.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Base of the live room's message pages (the live text, type 1, and the chat, type 2): a list with
 * the newest message at the bottom. Pulling down asks the room for more of the list and reaching
 * the bottom for the next page (LiveChatListener, the room). The room hands the messages in from
 * its data source, on any thread.
 */
public abstract class LiveChatBaseFragment<T extends LiveMessageBaseInfo, A extends LiveChatBaseAdapter<T>> extends BaseFragment {
    protected A adapter;
    protected LiveChatListener liveChatListener;
    protected String leftLogo;
    protected String rightLogo;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private TextView emptyHint;

    /** What a message page asks of its live room. */
    public interface LiveChatListener {
        /** The bottom of the list was reached. */
        void loadMore(int contentType);

        /** The list was pulled down while it held chatRoomCount messages. */
        void onRefresh(int contentType, int chatRoomCount);

        void vote(JSONObject object);
    }

    protected abstract A getAdapter(List<T> data);

    protected abstract T getInfoInstance();

    /** 1 live text, 2 chat. */
    protected abstract int getType();

    protected abstract String roomNotOpenHint();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        liveChatListener = (LiveChatListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_live_chat);
        swipeRefreshLayout = findViewById(R.id.swipeLayout);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = getAdapter(new ArrayList<>());
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.swipe_refresh_fragment_empty_view);
        emptyHint = adapter.getEmptyView().findViewById(R.id.EmptyHint);
        emptyHint.setText(R.string.loading);
        if (canPage()) {
            swipeRefreshLayout.setOnRefreshListener(() -> liveChatListener.onRefresh(getType(), adapter.getData().size()));
            adapter.setOnLoadMoreListener(() -> liveChatListener.loadMore(getType()), recyclerView);
        } else {
            swipeRefreshLayout.setEnabled(false);
        }
        if (getType() == 2) {
            LiveMessageSelectionView selectionView = findViewById(R.id.messageSelection);
            selectionView.setVisibility(View.VISIBLE);
            selectionView.setOnMessageTypeSelectedListener((LiveMessageSelectionView.OnMessageTypeSelectedListener) getActivity());
        }
    }

    /** Whether the list can be pulled for more and paged at the bottom. */
    protected boolean canPage() {
        return true;
    }

    public String getLeftLogo() {
        return leftLogo;
    }

    public void setLeftLogo(String leftLogo) {
        this.leftLogo = leftLogo;
    }

    public String getRightLogo() {
        return rightLogo;
    }

    public void setRightLogo(String rightLogo) {
        this.rightLogo = rightLogo;
    }

    /** A message that just arrived, added at the bottom. */
    public void newMessage(T info) {
        runOnUi(() -> {
            adapter.addData(info);
            recyclerView.scrollToPosition(adapter.getData().size() - 1);
        });
    }

    /** The list anew. */
    public void receiveList(List<T> list) {
        runOnUi(() -> {
            stopLoading();
            emptyHint.setText(R.string.load_empty);
            adapter.setNewData(new ArrayList<>(list));
            recyclerView.scrollToPosition(Math.max(0, adapter.getData().size() - 1));
        });
    }

    /** The next page, added at the bottom; an empty one ends the paging. */
    public void loadMoreList(List<T> list) {
        runOnUi(() -> {
            stopLoading();
            emptyHint.setText(R.string.load_empty);
            if (list.isEmpty()) {
                adapter.loadMoreEnd(true);
            } else {
                adapter.addData(list);
                adapter.loadMoreComplete();
            }
        });
    }

    /** Keeps only the newest count messages. */
    public void removeMessage(int count) {
        runOnUi(() -> {
            List<T> data = adapter.getData();
            while (data.size() > count) {
                data.remove(0);
            }
            adapter.notifyDataSetChanged();
        });
    }

    /** The room is fed live: there is no page below the newest message. */
    public void socketLoadMore() {
        runOnUi(() -> adapter.loadMoreEnd(true));
    }

    public void roomNotOpen() {
        runOnUi(() -> emptyHint.setText(roomNotOpenHint()));
    }

    public void onError() {
        runOnUi(() -> {
            stopLoading();
            adapter.loadMoreFail();
        });
    }

    protected void stopLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    /** A long-pressed message: its text goes to the clipboard. */
    protected void executeLongClick(String content) {
        ClipboardManager clipboard = (ClipboardManager) getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("message", content));
        ToastUtils.show(getApplicationContext(), "已复制");
    }

    private void runOnUi(Runnable runnable) {
        if (getActivity() != null && getContentView() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
