// Alias of BRVAH 3's BaseQuickAdapter under its obfuscated name: each member hands on to the real one,
// and the click listeners hand the adapter on typed as this class.
package g.a.a.a.a;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Collection;
import java.util.List;

public abstract class a<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    public interface OnItemClick {
        void onItemClick(a<?, ?> adapter, View view, int position);
    }

    public interface OnItemLongClick {
        boolean onItemLongClick(a<?, ?> adapter, View view, int position);
    }

    public a(int layoutResId) {
        super(layoutResId);
    }

    public a(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    /** convert */
    protected abstract void j(VH holder, T item);

    @Override
    protected void convert(VH holder, T item) {
        j(holder, item);
    }

    /** getContext */
    public Context q() {
        return getContext();
    }

    /** setList */
    public void O(Collection<? extends T> list) {
        setList(list);
    }

    /** setEmptyView */
    public void L(int layoutResId) {
        setEmptyView(layoutResId);
    }

    /** getItem */
    public T y(int position) {
        return getItem(position);
    }

    /** removeAt */
    public void K(int position) {
        removeAt(position);
    }

    /** addChildClickViewIds */
    public void f(int... viewIds) {
        addChildClickViewIds(viewIds);
    }

    /** setOnItemClickListener */
    public void T(OnItemClick listener) {
        setOnItemClickListener((adapter, view, position) -> listener.onItemClick(this, view, position));
    }

    /** setOnItemLongClickListener */
    public void V(OnItemLongClick listener) {
        setOnItemLongClickListener((adapter, view, position) -> listener.onItemLongClick(this, view, position));
    }

    /** setOnItemChildClickListener */
    public void Q(OnItemClick listener) {
        setOnItemChildClickListener((adapter, view, position) -> listener.onItemClick(this, view, position));
    }
}
