package com.mdroid.lib.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mdroid.lib.core.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the private base library's list adapter (written from the app's callers): one row
 * layout bound by {@link #convert}, an optional header view, an empty view shown while there is no
 * data, and paging: while there may be more rows (setHasMore) a loading row ends the list, and
 * when it comes into view (or loadMore is called) the OnLoadingMoreListener is asked for the next
 * page, which arrives through loadMoreFinish or fails through loadMoreFailure (the row then offers
 * a retry). Click listeners report positions in the data list.
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int TYPE_HEADER = 0x10000111;
    private static final int TYPE_EMPTY = 0x10000222;
    private static final int TYPE_LOADING = 0x10000333;
    private static final int TYPE_LOAD_FAILED = 0x10000444;

    protected Context mContext;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;
    protected int mLayoutResId;

    private View mHeaderView;
    private View mEmptyView;
    private boolean mShowHeaderFooterWhenEmpty;
    private boolean mHasMore;
    private boolean mLoadingMore;
    private boolean mLoadFailed;
    private RecyclerView mRecyclerView;

    private OnRecyclerViewItemClickListener mItemClickListener;
    private OnRecyclerViewItemLongClickListener mItemLongClickListener;
    private OnRecyclerViewItemChildClickListener mItemChildClickListener;
    private OnLoadingMoreListener mLoadingMoreListener;

    public BaseRecyclerViewAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    /** Binds one data row. */
    protected abstract void convert(BaseViewHolder helper, T item);

    public List<T> getData() {
        return mData;
    }

    /** Replaces the rows (in the same list object the adapter was given). */
    public void resetData(List<T> data) {
        if (data != mData) {
            mData.clear();
            if (data != null) mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        notifyDataSetChanged();
    }

    public void addHeaderView(View header) {
        mHeaderView = header;
        notifyDataSetChanged();
    }

    /** Whether the header stays above the empty view while there is no data. */
    public void setShowHeaderFooterWhenEmpty(boolean show) {
        mShowHeaderFooterWhenEmpty = show;
        notifyDataSetChanged();
    }

    public void setHasMore(boolean hasMore) {
        mHasMore = hasMore;
        mLoadFailed = false;
        notifyDataSetChanged();
    }

    public boolean isLoadingMore() {
        return mLoadingMore;
    }

    /** Asks the OnLoadingMoreListener for the next page, unless one is loading or none is left. */
    public void loadMore() {
        if (!mHasMore || mLoadingMore || mLoadingMoreListener == null) return;
        mLoadingMore = true;
        if (mLoadFailed) {
            mLoadFailed = false;
            notifyDataSetChanged();
        }
        mLoadingMoreListener.requestMoreData();
    }

    /** Appends a loaded page; hasMore tells whether another may follow. */
    public void loadMoreFinish(boolean hasMore, List<T> data) {
        mLoadingMore = false;
        mLoadFailed = false;
        mHasMore = hasMore;
        if (data != null && data != mData) mData.addAll(data);
        notifyDataSetChanged();
    }

    /** The page could not be loaded: the last row offers a retry. */
    public void loadMoreFailure() {
        mLoadingMore = false;
        mLoadFailed = true;
        notifyDataSetChanged();
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setOnRecyclerViewItemLongClickListener(OnRecyclerViewItemLongClickListener listener) {
        mItemLongClickListener = listener;
    }

    public void setOnRecyclerViewItemChildClickListener(OnRecyclerViewItemChildClickListener listener) {
        mItemChildClickListener = listener;
    }

    public void setOnLoadingMoreListener(OnLoadingMoreListener listener) {
        mLoadingMoreListener = listener;
    }

    private int headerCount() {
        return mHeaderView != null && (!mData.isEmpty() || mEmptyView == null || mShowHeaderFooterWhenEmpty) ? 1 : 0;
    }

    private boolean showsEmpty() {
        return mData.isEmpty() && mEmptyView != null;
    }

    private boolean showsFooter() {
        return !showsEmpty() && (mHasMore || mLoadFailed);
    }

    /** The data position of an adapter position, or -1 for the header, empty and footer rows. */
    public int getDataPosition(int adapterPosition) {
        if (showsEmpty()) return -1;
        int position = adapterPosition - headerCount();
        return position >= 0 && position < mData.size() ? position : -1;
    }

    @Override
    public int getItemCount() {
        if (showsEmpty()) return headerCount() + 1;
        return headerCount() + mData.size() + (showsFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        int headers = headerCount();
        if (position < headers) return TYPE_HEADER;
        if (showsEmpty()) return TYPE_EMPTY;
        if (position - headers < mData.size()) return 0;
        return mLoadFailed ? TYPE_LOAD_FAILED : TYPE_LOADING;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
        mContext = recyclerView.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        mRecyclerView = null;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        switch (viewType) {
            case TYPE_HEADER:
                return new BaseViewHolder(detach(mHeaderView));
            case TYPE_EMPTY:
                return new BaseViewHolder(detach(mEmptyView));
            case TYPE_LOADING:
                return new BaseViewHolder(mLayoutInflater.inflate(R.layout.item_load_more, parent, false));
            case TYPE_LOAD_FAILED: {
                View view = mLayoutInflater.inflate(R.layout.item_load_more_failure, parent, false);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadMore();
                    }
                });
                return new BaseViewHolder(view);
            }
            default:
                return createItemHolder(parent);
        }
    }

    private BaseViewHolder createItemHolder(ViewGroup parent) {
        final BaseViewHolder holder = new BaseViewHolder(mLayoutInflater.inflate(mLayoutResId, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = getDataPosition(holder.getAdapterPosition());
                if (mItemClickListener != null && position >= 0) {
                    mItemClickListener.onItemClick(v, position);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = getDataPosition(holder.getAdapterPosition());
                return mItemLongClickListener != null && position >= 0
                        && mItemLongClickListener.onItemLongClick(v, position);
            }
        });
        return holder;
    }

    private static View detach(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView(view);
        return view;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        int type = holder.getItemViewType();
        if (type == TYPE_LOADING) {
            // the loading row came into view: ask for the next page (after this layout pass)
            RecyclerView recyclerView = mRecyclerView;
            if (recyclerView != null && mHasMore && !mLoadingMore) {
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        loadMore();
                    }
                });
            }
            return;
        }
        if (type != 0) return;
        convert(holder, mData.get(position - headerCount()));
    }

    /**
     * Child-view click listener for {@link BaseViewHolder#setOnClickListener}: reports the row's
     * data position to the OnRecyclerViewItemChildClickListener.
     */
    public class OnItemChildClickListener implements View.OnClickListener {
        BaseViewHolder mViewHolder;

        @Override
        public void onClick(View v) {
            if (mItemChildClickListener == null || mViewHolder == null) return;
            int position = getDataPosition(mViewHolder.getAdapterPosition());
            if (position >= 0) {
                mItemChildClickListener.onItemChildClick(BaseRecyclerViewAdapter.this, v, position);
            }
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnRecyclerViewItemLongClickListener {
        boolean onItemLongClick(View view, int position);
    }

    public interface OnRecyclerViewItemChildClickListener {
        void onItemChildClick(BaseRecyclerViewAdapter adapter, View view, int position);
    }

    public interface OnLoadingMoreListener {
        void requestMoreData();
    }
}
