/*
 * Binds a list of wrapped items in which each row shows a movement's image, title and description,
 * plus a nested four-column grid built from a JSON string on the model. Each item's view type
 * comes from its wrapper, and only type 1 has a layout and a bind path. Binding casts the wrapped
 * data to MovementsModel, parses the extra JSON into ExtraModel entries and wraps each one with
 * item type 0. It then hands them to a MovementsExtraListAdapter that is created once per row view
 * and refilled on later binds.
 */
package cai88.entrance;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cai88.common.RecyclerViewHolder;
import cai88.entities.MovementsModel;
import cai88.entities.RecyclerViewBaseModel;

import cn.pririrex.www.utils.ImageLoaderUtil;

import com.app.vipc.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

public class MovementsListAdapter extends RecyclerArrayAdapter<RecyclerViewBaseModel> {
    public MovementsListAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Only view type 1 has a layout here, and any other type gets a null holder, so every item
        // must carry type 1.
        switch (viewType) {
            case 1:
                return new RecyclerViewHolder(parent, R.layout.layout_movements_item);
        }
        return null;
    }

    @Override
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case 1:
                // The position indexes the wrapper list directly, and the wrapped object of a type
                // 1 item must be a MovementsModel or this cast fails.
                executeItem((RecyclerViewHolder) holder, (MovementsModel) mObjects.get(position).getData());
            default:
                break;
        }
    }

    @Override
    public int getViewType(int position) {
        // The type is read from the wrapper, so the type given when an item is wrapped decides
        // both the layout and the bind path.
        return mObjects.get(position).getItemType();
    }

    /**
     * Fills one movement row. The nested grid is only filled when extra is non-null, and a row
     * without extra empties any grid left from an earlier bind.
     */
    private void executeItem(RecyclerViewHolder holder, MovementsModel data){
        ImageView imageView = holder.itemView.findViewById(R.id.iv_img);
        TextView title = holder.itemView.findViewById(R.id.tv_title);
        TextView des = holder.itemView.findViewById(R.id.tv_desc);
        RecyclerView recyclerView = holder.itemView.findViewById(R.id.recycler_extra);
        ImageLoaderUtil.loadImage(getContext(), data.getImg(), imageView);
        title.setText(data.getT());
        des.setText(data.getDescription());
        List<MovementsModel.ExtraModel> extraModels = null;
        ArrayList<RecyclerViewBaseModel> extraDatas = new ArrayList<>();
        String extra = data.getExtra();
        if (extra != null) {
            Gson gson = new GsonBuilder().disableHtmlEscaping().create();
            // The extra string must be a JSON array of ExtraModel objects. The HTML-escaping
            // setting only changes what Gson writes, not how it parses.
            extraModels = gson.fromJson(extra, new TypeToken<List<MovementsModel.ExtraModel>>() {
            }.getType());
            for (MovementsModel.ExtraModel models : extraModels) {
                // Each grid entry is wrapped with item type 0 for the nested adapter.
                RecyclerViewBaseModel model = new RecyclerViewBaseModel(models, 0);
                extraDatas.add(model);
            }
            // A recycled row view keeps its grid adapter, so the layout manager and adapter are
            // set only on the first bind. Later binds swap the contents through clear followed by
            // addAll, which avoids stacking new adapters on reused views.
            if (recyclerView.getAdapter() == null) {
                recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 4));
                MovementsExtraListAdapter adapter = new MovementsExtraListAdapter(getContext(), extraDatas);
                recyclerView.setAdapter(adapter);
            } else {
                ((MovementsExtraListAdapter) recyclerView.getAdapter()).clear();
                ((MovementsExtraListAdapter) recyclerView.getAdapter()).addAll(extraDatas);
            }
        } else if (recyclerView.getAdapter() != null) {
            ((MovementsExtraListAdapter) recyclerView.getAdapter()).clear();
        }
    }
}
