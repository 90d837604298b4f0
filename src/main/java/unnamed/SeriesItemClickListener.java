/*
 * Handles item taps on the lists of a SeriesFragment. Kind 1 opens the info screen for the tapped
 * series, passing the item in a Bundle under "series". Kind 0 selects a category: it empties the
 * current series list and grid, marks the category as selected, loads page 1 of that category from
 * the stored portal URL, and saves the tapped position. Preference values are kept as JSON text,
 * so they are decoded on read and encoded on write using the shared JsonSettingsConfigurator
 * instances.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.melvetia.mytv.R;
import com.melvetia.mytv.api.model.series.SeriesItem;
import com.melvetia.mytv.api.model.seriescategory.SeriesCategoryItem;
import com.melvetia.mytv.ui.series.SeriesFragment;
import com.melvetia.mytv.ui.series.SeriesViewModel;

import app.series.adapter.SeriesCategoryAdapter;

import java.util.ArrayList;
import java.util.Objects;

public final class SeriesItemClickListener implements AdapterView.OnItemClickListener {
   public final Object owner;
   public final int kind;

   public SeriesItemClickListener(int kind, Object owner) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      int kind = this.kind;
      Bundle bundle;
      if (kind != 0) {
         if (kind != 1) {
            throw null;
         }

         // position indexes straight into the adapter's items, so it has to fall inside that list.
         SeriesItem item = ((SeriesFragment)owner).getSeriesAdapter().items.get(position);
         bundle = new Bundle();
         bundle.putParcelable("series", item);
         z0.e.a.c.a.F((SeriesFragment)owner, R.id.action_seriesFragment_to_seriesInfoFragment, bundle, null, null, 12);
         return;
      }

      SeriesCategoryItem category = ((SeriesFragment)owner).getSeriesCategoryAdapter().items.get(position);
      ((SeriesFragment)owner).getBinding().setSeriesCategory(category);
      SeriesViewModel viewModel = ((SeriesFragment)owner).getSeriesViewModel();
      Objects.requireNonNull(viewModel);
      // A fresh empty list replaces seriesList and goes to seriesLiveData.k, and the grid adapter
      // is dropped, so nothing from the previous category stays in the model or the grid while the
      // new one loads.
      ArrayList list = viewModel.seriesList = new ArrayList<>();
      viewModel.seriesLiveData.k(list);
      GridView gridView = ((SeriesFragment)owner).getBinding().seriesGridView;
      d1.s.c.k.d(gridView, "binding.seriesGridView");
      gridView.setAdapter(null);
      SeriesCategoryAdapter categoryAdapter = ((SeriesFragment)owner).getSeriesCategoryAdapter();
      // notifyDataSetChanged makes the adapter rebind its rows after selectedPosition changes.
      categoryAdapter.selectedPosition = position;
      categoryAdapter.notifyDataSetChanged();
      SeriesViewModel seriesViewModel = ((SeriesFragment)owner).getSeriesViewModel();
      Fragment fragment = (SeriesFragment)owner;
      Context context = fragment.requireContext();
      d1.s.c.k.d(context, "requireContext()");
      // The uid comes from the "MYTV" preferences, with "" as the default when the key is missing,
      // and is then decoded as a long.
      String uid = z0.e.a.c.a.x("MYTV", context).getString("portal_uid", "");
      JsonSettingsConfigurator jsonSettings = JsonSettingsConfigurator.prettyJson;
      e1.b.o.b json = b1.a.q.a.g(null, jsonSettings, 1);
      d1.s.c.k.c(uid);
      e1.b.p.a module = json.a_3.k_2;
      Class<Long> longClass = long.class;
      // Preferences of the current portal are stored under its decoded uid
      String portalKey = String.valueOf(((Number)json.a(b1.a.q.a.Y0(module, d1.s.c.u.c(longClass)), uid)).longValue());
      Context portalContext = fragment.requireContext();
      d1.s.c.k.d(portalContext, "requireContext()");
      // The URL is read from the preferences file named after that number and is itself JSON text,
      // so it is decoded as a String before use.
      String url = z0.e.a.c.a.x(portalKey, portalContext).getString("portal_url", "");
      e1.b.o.b urlJson = b1.a.q.a.g(null, jsonSettings, 1);
      d1.s.c.k.c(url);
      String portalUrl = (String)urlJson.a(b1.a.q.a.Y0(urlJson.a_3.k_2, d1.s.c.u.c(String.class)), url);
      String categoryId = category.id;
      d1.s.c.k.c(categoryId);
      // Page 1 of the category's id is requested and observed with
      // ObserverLambdas.seriesItemsObserver; seriesPage is set to 1 to match that request.
      seriesViewModel.loadSeriesItems(portalUrl, categoryId, 1).e(((SeriesFragment)owner).A(), ObserverLambdas.seriesItemsObserver);
      SeriesFragment seriesFragment = (SeriesFragment)owner;
      seriesFragment.seriesPage = 1;
      Context uidContext = seriesFragment.requireContext();
      d1.s.c.k.d(uidContext, "requireContext()");
      // The uid and portal key are derived a second time in the same way as above, giving the same
      // preferences file to write to.
      String savedUid = z0.e.a.c.a.x("MYTV", uidContext).getString("portal_uid", "");
      e1.b.o.b uidJson = b1.a.q.a.g(null, jsonSettings, 1);
      d1.s.c.k.c(savedUid);
      String savedPortalKey = String.valueOf(((Number)uidJson.a(b1.a.q.a.Y0(uidJson.a_3.k_2, d1.s.c.u.c(longClass)), savedUid)).longValue());
      Context prefsContext = seriesFragment.requireContext();
      d1.s.c.k.d(prefsContext, "requireContext()");
      // For the third row, position is 2, and that Integer is what gets encoded and stored under
      // "last_series_category_position".
      Integer savedPosition = position;
      SharedPreferences preferences = z0.e.a.c.a.x(savedPortalKey, prefsContext);
      e1.b.o.b positionJson = b1.a.q.a.g(null, JsonSettingsConfigurator.compactJson, 1);
      String encodedPosition = positionJson.b(b1.a.q.a.Y0(positionJson.a_3.k_2, d1.s.c.u.c(int.class)), savedPosition);
      SharedPreferences.Editor editor = preferences.edit();
      editor.putString("last_series_category_position", encodedPosition);
      // apply makes the new value visible in memory at once but writes it to disk asynchronously.
      editor.apply();
   }
}
