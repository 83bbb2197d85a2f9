/*
 * Stand-in for MvvmCross's Java peer of MvxAdapter (a .NET library that no Java registry serves):
 * a platform adapter with no items of its own; its managed side fills it.
 */
package md5e2d47b0f76577a28cbe1af6585b33969;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public class MvxAdapter extends BaseAdapter {
    @Override
    public int getCount() {
        // This stub always reports zero items and returns a null view; MvvmCross's MvxAdapter
        // counts the items of its bound ItemsSource and builds a bound view for each one.
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }
}
