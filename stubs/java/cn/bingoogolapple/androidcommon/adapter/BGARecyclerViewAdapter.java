// Stand-in for BGAAdapter's BGARecyclerViewAdapter (cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter):
// a support RecyclerView.Adapter over a list of models, each row inflated from one layout and filled by
// fillData(helper, position, model); replaceData swaps the list, a click on a row goes to the item-click listener;
// field mContext is the context.
package cn.bingoogolapple.androidcommon.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BGARecyclerViewAdapter<M> extends RecyclerView.Adapter<BGAViewHolderHelper> {
    protected Context mContext;
    private final RecyclerView recyclerView;
    private final int itemLayoutId;
    private final List<M> data = new ArrayList<M>();
    private BGAOnRVItemClickListener itemClickListener;

    public BGARecyclerViewAdapter(RecyclerView recyclerView, int itemLayoutId) {
        this.recyclerView = recyclerView;
        this.itemLayoutId = itemLayoutId;
        mContext = recyclerView.getContext();
    }

    protected abstract void fillData(BGAViewHolderHelper helper, int position, M model);

    public void setItemClickListener(BGAOnRVItemClickListener listener) {
        itemClickListener = listener;
    }

    public void replaceData(List<M> models) {
        data.clear();
        data.addAll(models);
        notifyDataSetChanged();
    }

    @Override
    public BGAViewHolderHelper onCreateViewHolder(ViewGroup parent, int viewType) {
        final BGAViewHolderHelper holder = new BGAViewHolderHelper(LayoutInflater.from(mContext).inflate(itemLayoutId, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onRVItemClick(recyclerView, v, holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(BGAViewHolderHelper holder, int position) {
        fillData(holder, position, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
