// Stand-in for ToolsFinal's view-holder list adapter (cn.finalteam.a.a.a, renamed a_2): a BaseAdapter over a list
// that creates a holder per row view with a(parent, viewType) and binds it with a(holder, position).
package cn.finalteam.a.a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class a_2<VH extends a_2.a_3, T> extends BaseAdapter {
    private final Context context;
    private final List<T> list;

    public a_2(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    public abstract VH a(ViewGroup parent, int viewType);

    public abstract void a(VH holder, int position);

    public Context a() {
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
            holder = a(parent, getItemViewType(position));
            holder.itemView.setTag(holder);
        } else {
            holder = (VH) convertView.getTag();
        }
        a(holder, position);
        return holder.itemView;
    }

    public static class a_3 {
        public final View itemView;

        public a_3(View itemView) {
            this.itemView = itemView;
        }
    }
}
