// Stands in for me.bakumon.library.adapter.BulletinAdapter (not served here); written from its callers.
package me.bakumon.library.adapter;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Supplies the views a BulletinView flips through, one per entry of the data. */
public abstract class BulletinAdapter<T> {
    protected final Context mContext;
    protected final List<T> mData;

    public BulletinAdapter(Context context, List<T> data) {
        mContext = context;
        mData = data == null ? new ArrayList<>() : data;
    }

    public int getCount() {
        return mData.size();
    }

    public abstract View getView(int position);
}
