/*
 * Lists comments on the user's posts or replies to their comments, with a radio group switching
 * between the two. Each load sends a JSON body with nutk and picks one of four calls: first page
 * or next page, for comments or for replies. A first page replaces the list and a later page
 * appends to it; an empty page ends load-more. A response that arrives after the tab has changed
 * is dropped.
 */
package cn.pririrex.www.functions.message_center;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.activities.BaseActivity;
import cn.pririrex.www.entities.messagecenter.MessageCenterCommentInfo;
import cn.pririrex.www.utils.CircleCommonMethod;
import cn.pririrex.www.utils.MyRetrofitCallback;

import com.app.vipc.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonObject;

import data.VipcDataClient;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The logged-in user's messages: comments on their posts and replies to their comments, a page at
 * a time (the next page follows the last id shown).
 */
public class MessageCenterActivity extends BaseActivity {
    /**
     * Each row shows nickname and content, the title in corner brackets, and the time.
     */
    private final BaseQuickAdapter<MessageCenterCommentInfo.Item, BaseViewHolder> adapter =
            new BaseQuickAdapter<MessageCenterCommentInfo.Item, BaseViewHolder>(R.layout.item_account_row) {
                @Override
                protected void convert(BaseViewHolder helper, MessageCenterCommentInfo.Item item) {
                    helper.setText(R.id.title, item.getNickname() + "：" + item.getContent())
                            .setText(R.id.content, "「" + item.getTitle() + "」")
                            .setText(R.id.tv_status, item.getTime());
                }
            };
    /**
     * False selects comments, true replies; read when a request starts and again when its answer
     * comes.
     */
    private boolean replies;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = initList(R.layout.activity_account_list, "消息中心");
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.swipe_refresh_fragment_empty_view, recyclerView, false));
        // The next page is asked for after the id of the last item now held.
        adapter.setOnLoadMoreListener(() -> load(adapter.getItem(adapter.getData().size() - 1).getId()), recyclerView);
        RadioGroup radioGroup = findViewById(R.id.radioGroup);
        radioGroup.setVisibility(View.VISIBLE);
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Any checked id other than the second button means comments.
            replies = checkedId == R.id.radioGroupTwo;
            // A switch reloads from the first page, replacing what the other tab showed.
            load(null);
        });
        load(null);
    }

    /** lastId null: the first page, in place of the list. */
    private void load(String lastId) {
        JsonObject para = new JsonObject();
        // The nutk from CircleCommonMethod goes with every request.
        para.addProperty("nutk", CircleCommonMethod.getNutk());
        Call<? extends MessageCenterCommentInfo> call;
        if (replies) {
            call = lastId == null ? VipcDataClient.getInstance().getCommentRelative().getRepliesFirst(para)
                    : VipcDataClient.getInstance().getCommentRelative().getRepliesNext(para, lastId);
        } else {
            call = lastId == null ? VipcDataClient.getInstance().getCommentRelative().getCommentsFirst(para)
                    : VipcDataClient.getInstance().getCommentRelative().getCommentsNext(para, lastId);
        }
        // Captures the tab at request time. Example: a replies request is pending, and the user
        // picks comments; wanted is true, replies is false, so the reply page is ignored.
        boolean wanted = replies;
        ((Call<MessageCenterCommentInfo>) call).enqueue(new MyRetrofitCallback<MessageCenterCommentInfo>() {
            @Override
            protected void responseSuccessful(Response<MessageCenterCommentInfo> response) {
                if (wanted != replies) {
                    return;
                }
                // A null lastId comes from opening the screen or switching tabs, so the list is
                // replaced.
                if (lastId == null) {
                    adapter.setNewData(response.body().getList());
                } else {
                    adapter.addData(response.body().getList());
                }
                if (response.body().getList().isEmpty()) {
                    // True hides the end-of-list footer.
                    adapter.loadMoreEnd(true);
                } else {
                    adapter.loadMoreComplete();
                }
            }

            @Override
            protected void responseFail(Response<MessageCenterCommentInfo> response) {
                // A server error and a network failure both mark the load as failed, so the footer
                // can retry.
                adapter.loadMoreFail();
            }

            @Override
            public void onFailure(Call<MessageCenterCommentInfo> call, Throwable t) {
                adapter.loadMoreFail();
            }
        });
    }
}
