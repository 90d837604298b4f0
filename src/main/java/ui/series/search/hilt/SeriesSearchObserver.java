/*
 * Observes the search results for one query and refreshes the search grid when a result arrives;
 * the query string is used only as the log text.
 */
package ui.series.search.hilt;

import android.content.Context;
import android.widget.GridView;

import com.melvetia.mytv.api.model.series.Js;
import com.melvetia.mytv.api.model.series.Series;
import com.melvetia.mytv.api.model.series.SeriesItem;
import com.melvetia.mytv.ui.series.search.SeriesSearchFragment;
import app.data.model.Resource;
import com.tv.app.databinding.FragmentSeriesSearchBinding;
import app.series.adapter.SeriesAdapter;

import d1.s.c.k;

import java.util.List;

import k1.a.d;

import androidx.lifecycle.Observer;

// implements j0<Resource<? extends Series>>
public final class SeriesSearchObserver<T> implements Observer {
    public final SearchQueryHandler outerFragment;
    public final String query;

    public SeriesSearchObserver(SearchQueryHandler outerFragment, String query) {
        this.outerFragment = outerFragment;
        this.query = query;
    }

    @Override
    public void onChanged(Object o) {
        Resource res = (Resource) o;
        // status ordinal 0 delivers the result, 1 and 2 only log the query
        switch (res.status.ordinal()) {
            // Ordinals outside 0 to 2 match no case and leave the screen unchanged.
            case 1:
                // Output depends on d.a() being above zero, so when it is zero or less the update
                // is ignored.
                if (d.a() > 0) {
                    Object[] args = {};
                    d.d.b(null, String.valueOf(query), args);
                }
                return;
            case 2:
                if (d.a() > 0) {
                    Object[] args = {};
                    d.d.e(null, String.valueOf(query), args);
                }
                return;
            case 0:
                SeriesSearchFragment fragment = outerFragment.this$0;
                Context context = outerFragment.this$0.p0();
                Series series = (Series) res.data;
                Js js;
                List<SeriesItem> items;
                // items is null when the result has no Series or when its js is missing.
                if (series != null && (js = series.js) != null) {
                    items = js.items;
                } else {
                    items = null;
                }
                k.c(items);
                SeriesAdapter seriesAdapter = new SeriesAdapter(context, items);
                // Each successful result stores a new adapter in the fragment, replacing the one
                // from the previous search rather than updating it.
                fragment.seriesAdapter = seriesAdapter;
                FragmentSeriesSearchBinding binding = outerFragment.this$0.binding;
                // A null binding never reaches the grid: k.l gets the field name and, if it
                // returns, throw null raises a NullPointerException.
                if (binding == null) {
                    k.l("binding");
                    throw null;
                }
                GridView gridview = binding.searchSeriesGridView;
                gridview.setAdapter(outerFragment.this$0.getSeriesAdapter());
                // notifyDataSetChanged is called on the adapter returned by getSeriesAdapter(),
                // the same call used to attach it to the grid.
                outerFragment.this$0.getSeriesAdapter().notifyDataSetChanged();
                return;
        }
    }
}
