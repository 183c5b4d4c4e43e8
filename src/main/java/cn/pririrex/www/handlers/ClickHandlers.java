package cn.pririrex.www.handlers;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.activities.LoginActivity;
import cn.pririrex.www.entities.APIParams;
import cn.pririrex.www.entities.CircleBasePostItemInfo;
import cn.pririrex.www.entities.CircleLikeRequestInfo;
import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.MyRetrofitCallback;

import com.app.vipc.BR;
import com.app.vipc.R;

import data.VipcDataClient;

import retrofit2.Response;

/**
 * Taps on a circle post row (the views carry their post as tag): open the post, like or dislike it,
 * open its picture.
 */
public class ClickHandlers {

    /** Opens the post's page; showComments scrolls it to the comments. */
    public void onClickPostItem(View v, boolean showComments) {
        CircleBasePostItemInfo info = (CircleBasePostItemInfo) v.getTag();
        Common.toBrowserWebviewActivity(v.getContext(), APIParams.WEB + "circle/post/" + info.get_id() + ".html" + (showComments ? "#comments" : ""));
    }

    /** likeRoot likes, unlikeRoot dislikes; the row shows the counts the server answers. A guest goes to login. */
    public void onClickLikeUnlike(View v) {
        if (!StateManager.getDefaultInstance().isLogin()) {
            v.getContext().startActivity(new Intent(v.getContext(), LoginActivity.class));
            return;
        }
        CircleBasePostItemInfo info = (CircleBasePostItemInfo) v.getTag();
        ViewDataBinding binding = DataBindingUtil.findBinding(v);
        CircleLikeRequestInfo request = new CircleLikeRequestInfo(v.getId() == R.id.likeRoot ? 1 : -1);
        VipcDataClient.getInstance().getNewCircleData().sendCircleLike(info.get_id(), request).enqueue(new MyRetrofitCallback<CircleLikeRequestInfo>() {
            @Override
            protected void responseSuccessful(Response<CircleLikeRequestInfo> response) {
                CircleLikeRequestInfo reply = response.body();
                info.setWonder(reply.getWonderful(), reply.getUnWonderful(), reply.getMyWonder());
                binding.setVariable(BR.info, info);
                binding.executePendingBindings();
            }
        });
    }

    /** The picture (its address is the view's tag) in the browser. */
    public void onClickImage(View v) {
        Common.toBrowserWebviewActivity(v.getContext(), (String) v.getTag());
    }
}
