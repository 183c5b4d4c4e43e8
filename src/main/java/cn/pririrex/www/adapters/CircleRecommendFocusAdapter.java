/*
 * Binds a caller-owned list of user entries to rows inflated from item_circle_user. Each row loads
 * the avatar with a placeholder, shows the nickname and fan count, and on a tap starts
 * CircleOtherSheetActivity with the entry's uid and nickname. The ViewHolder looks the three views
 * up once, so each bind only sets their content.
 */
package cn.pririrex.www.adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.activities.CircleOtherSheetActivity;
import cn.pririrex.www.entities.CircleRecommendFocusInfo;
import cn.pririrex.www.utils.Common;

import com.app.vipc.R;

import java.util.List;

/**
 * A list of circle users (avatar, name, fans); a tap opens the user's page.
 */
public class CircleRecommendFocusAdapter extends RecyclerView.Adapter<CircleRecommendFocusAdapter.ViewHolder> {
    /**
     * Kept by reference, so a change the caller makes to the list shows only after the adapter is
     * notified.
     */
    private final List<CircleRecommendFocusInfo> list;

    public CircleRecommendFocusAdapter(List<CircleRecommendFocusInfo> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_circle_user, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CircleRecommendFocusInfo info = list.get(position);
        // The placeholder is read from the avatar view's own resources on each bind and passed to
        // Common.imageLoader together with the URL.
        Common.imageLoader(holder.avatar, info.getAvatar(), holder.avatar.getResources().getDrawable(R.drawable.new_avatar_place_holder));
        holder.name.setText(info.getNickname());
        // The count follows a label and a space, e.g. a count of 12 shows as "粉丝 12".
        holder.fans.setText("粉丝 " + info.getFansCount());
        // The listener is set again on every bind and captures this position's info, so a recycled
        // row opens the user it currently shows; "uid" and "nickName" are the extra keys the
        // started screen receives.
        holder.itemView.setOnClickListener(v -> v.getContext().startActivity(new Intent(v.getContext(), CircleOtherSheetActivity.class)
                .putExtra("uid", info.getUid()).putExtra("nickName", info.getNickname())));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView name;
        final TextView fans;

        ViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.ivAvatar);
            name = itemView.findViewById(R.id.tvNickName);
            fans = itemView.findViewById(R.id.fansTv);
        }
    }
}
