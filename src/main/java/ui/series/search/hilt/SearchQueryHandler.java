package ui.series.search.hilt;

import com.melvetia.mytv.ui.series.search.SeriesSearchFragment;

/** The search text's handler as SeriesSearchObserver reaches it: its search screen (this$0). */
public final class SearchQueryHandler {
    public final SeriesSearchFragment this$0;

    public SearchQueryHandler(SeriesSearchFragment fragment) {
        this.this$0 = fragment;
    }
}
