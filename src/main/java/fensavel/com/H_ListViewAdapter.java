/*
 * Adapts a list of H_WorldPopulation entries to a list view. Count, items and ids come straight
 * from the list given to the constructor, with the position used as the id. getView fills the
 * rank, country and population text views of an h_listview_item row with the entry's rank, saying
 * and speaker, reusing a recycled row when the list view offers one.
 */
package fensavel.com;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import fenvilix.com.ksselsahababsh.R;

import java.util.List;

/**
 * Binds each H_WorldPopulation to a row showing its rank, saying and speaker.
 */
public class H_ListViewAdapter extends BaseAdapter {
    Context mContext;
    LayoutInflater inflater;
    private List<H_WorldPopulation> sayings;

    public H_ListViewAdapter(Context context, List<H_WorldPopulation> sayings) {
        mContext = context;
        this.sayings = sayings;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return sayings.size();
    }

    @Override
    public H_WorldPopulation getItem(int position) {
        return sayings.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A row is inflated only when no recycled one is passed. A reused row keeps its old text
        // until it is overwritten, so all three views must be set below.
        if (view == null) {
            view = inflater.inflate(R.layout.h_listview_item, parent, false);
        }
        H_WorldPopulation item = getItem(position);
        ((TextView) view.findViewById(R.id.rank)).setText(item.getRank());
        ((TextView) view.findViewById(R.id.country)).setText(item.getSaying());
        ((TextView) view.findViewById(R.id.population)).setText(item.getSpeaker());
        return view;
    }
}
