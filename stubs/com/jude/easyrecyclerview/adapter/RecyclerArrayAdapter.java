// Small working replacement for EasyRecyclerView (com.jude, not served): only the members the app calls.
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Adapter over a list (mObjects) with one status footer after the data: "more" (showing it asks the
 * OnMoreListener for the next page), "no more" (after stopMore) or "error" (after pauseMore). Adding
 * data ends a pending "more" request; adding nothing while "more" is set means no more data.
 */
public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int TYPE_MORE = -2001;
    private static final int TYPE_NO_MORE = -2002;
    private static final int TYPE_ERROR = -2003;
    private static final int STATUS_NONE = 0;
    private static final int STATUS_MORE = 1;
    private static final int STATUS_NO_MORE = 2;
    private static final int STATUS_ERROR = 3;

    protected List<T> mObjects;
    private final Context mContext;
    private int status = STATUS_NONE;
    private boolean moreRequested;
    private int moreRes;
    private int noMoreRes;
    private int errorRes;
    private OnMoreListener onMoreListener;
    private OnNoMoreListener onNoMoreListener;
    private OnErrorListener onErrorListener;

    public RecyclerArrayAdapter(Context context) {
        this(context, new ArrayList<>());
    }

    public RecyclerArrayAdapter(Context context, List<T> objects) {
        mContext = context;
        mObjects = objects;
    }

    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void OnBindViewHolder(BaseViewHolder holder, int position);

    public int getViewType(int position) {
        return 0;
    }

    public Context getContext() {
        return mContext;
    }

    // ---- data
    public void add(T object) {
        mObjects.add(object);
        dataAdded(1);
    }

    public void addAll(Collection<? extends T> collection) {
        if (collection != null) {
            mObjects.addAll(collection);
        }
        dataAdded(collection == null ? 0 : collection.size());
    }

    /** Empties the list; a set "more" footer is ready to load again. */
    public void clear() {
        mObjects.clear();
        moreRequested = false;
        if (moreRes != 0) {
            status = STATUS_MORE;
        }
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return mObjects.get(position);
    }

    public int getCount() {
        return mObjects.size();
    }

    public List<T> getAllData() {
        return new ArrayList<>(mObjects);
    }

    private void dataAdded(int count) {
        moreRequested = false;
        if (count == 0 && status == STATUS_MORE) {
            status = STATUS_NO_MORE;
        }
        // The library notifies only the inserted range, but this stub redraws the whole list after
        // every add or addAll.
        notifyDataSetChanged();
    }

    // ---- status footer
    public void setMore(int res, OnMoreListener listener) {
        moreRes = res;
        onMoreListener = listener;
        moreRequested = false;
        setStatus(STATUS_MORE);
    }

    public void setNoMore(int res) {
        setNoMore(res, null);
    }

    public void setNoMore(int res, OnNoMoreListener listener) {
        noMoreRes = res;
        onNoMoreListener = listener;
        notifyDataSetChanged();
    }

    public void setError(int res, OnErrorListener listener) {
        errorRes = res;
        onErrorListener = listener;
        notifyDataSetChanged();
    }

    public void stopMore() {
        setStatus(STATUS_NO_MORE);
    }

    public void pauseMore() {
        setStatus(STATUS_ERROR);
    }

    public void resumeMore() {
        moreRequested = false;
        setStatus(STATUS_MORE);
    }

    private void setStatus(int newStatus) {
        status = newStatus;
        notifyDataSetChanged();
    }

    private int footerType() {
        if (mObjects.isEmpty()) {
            return 0;
        }
        if (status == STATUS_MORE && moreRes != 0) {
            return TYPE_MORE;
        }
        if (status == STATUS_NO_MORE && noMoreRes != 0) {
            return TYPE_NO_MORE;
        }
        return status == STATUS_ERROR && errorRes != 0 ? TYPE_ERROR : 0;
    }

    // ---- RecyclerView.Adapter
    @Override
    public int getItemCount() {
        // The library also counts header and footer views added to the adapter, but this stub has
        // none, only the single status footer after the data.
        return mObjects.size() + (footerType() != 0 ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position < mObjects.size() ? getViewType(position) : footerType();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_MORE || viewType == TYPE_NO_MORE || viewType == TYPE_ERROR) {
            int res = viewType == TYPE_MORE ? moreRes : viewType == TYPE_NO_MORE ? noMoreRes : errorRes;
            View view = LayoutInflater.from(parent.getContext()).inflate(res, parent, false);
            view.setOnClickListener(v -> onFooterClick(viewType));
            return new BaseViewHolder(view);
        }
        return OnCreateViewHolder(parent, viewType);
    }

    private void onFooterClick(int type) {
        if (type == TYPE_MORE && onMoreListener != null) {
            onMoreListener.onMoreClick();
        } else if (type == TYPE_NO_MORE && onNoMoreListener != null) {
            onNoMoreListener.onNoMoreClick();
        } else if (type == TYPE_ERROR && onErrorListener != null) {
            onErrorListener.onErrorClick();
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int type = holder.getItemViewType();
        if (type == TYPE_MORE) {
            // Showing the "more" footer asks for the next page, once until data arrives or more resumes.
            if (!moreRequested && onMoreListener != null) {
                moreRequested = true;
                holder.itemView.post(onMoreListener::onMoreShow);
            }
        } else if (type == TYPE_NO_MORE) {
            if (onNoMoreListener != null) {
                holder.itemView.post(onNoMoreListener::onNoMoreShow);
            }
        } else if (type == TYPE_ERROR) {
            if (onErrorListener != null) {
                holder.itemView.post(onErrorListener::onErrorShow);
            }
        } else {
            OnBindViewHolder(holder, position);
        }
    }

    public interface OnMoreListener {
        void onMoreShow();

        void onMoreClick();
    }

    public interface OnNoMoreListener {
        void onNoMoreShow();

        void onNoMoreClick();
    }

    public interface OnErrorListener {
        void onErrorShow();

        void onErrorClick();
    }
}
