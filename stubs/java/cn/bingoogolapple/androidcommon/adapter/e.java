// Stand-in for BGAAdapter's BGARecyclerViewAdapter (obfuscated cn.bingoogolapple.androidcommon.adapter.e): a support
// RecyclerView.Adapter over a list of models, each row inflated from one layout and filled by a(helper, position,
// model); replaceData swaps the list, a click on a row goes to the item-click listener; field b is the context.
package cn.bingoogolapple.androidcommon.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class e<M> extends RecyclerView.Adapter<g> {
    protected Context b;
    private final RecyclerView recyclerView;
    private final int itemLayoutId;
    private final List<M> data = new ArrayList<M>();
    private c itemClickListener;

    public e(RecyclerView recyclerView, int itemLayoutId) {
        this.recyclerView = recyclerView;
        this.itemLayoutId = itemLayoutId;
        b = recyclerView.getContext();
    }

    protected abstract void a(g helper, int position, M model);

    public void setItemClickListener(c listener) {
        itemClickListener = listener;
    }

    public void replaceData(List<M> models) {
        data.clear();
        data.addAll(models);
        notifyDataSetChanged();
    }

    @Override
    public g onCreateViewHolder(ViewGroup parent, int viewType) {
        final g holder = new g(LayoutInflater.from(b).inflate(itemLayoutId, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.a(recyclerView, v, holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(g holder, int position) {
        a(holder, position, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
