// Stand-in for ToolsFinal's view-holder list adapter (cn.finalteam.toolsfinal.adapter.ViewHolderAdapter): a
// BaseAdapter over a list that creates a holder per row view with onCreateViewHolder(parent, viewType) and binds it
// with onBindViewHolder(holder, position).
package cn.finalteam.toolsfinal.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A recycled row view's holder is taken back from its tag and rebound; a new holder is created and
 * tagged only when the list passes no view to reuse.
 */
public abstract class ViewHolderAdapter<VH extends ViewHolderAdapter.ViewHolder, T> extends BaseAdapter {
    private final Context context;
    private final List<T> list;

    public ViewHolderAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(VH holder, int position);

    public Context getContext() {
        return context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        VH holder;
        if (convertView == null) {
            holder = onCreateViewHolder(parent, getItemViewType(position));
            holder.itemView.setTag(holder);
        } else {
            holder = (VH) convertView.getTag();
        }
        onBindViewHolder(holder, position);
        return holder.itemView;
    }

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
