package com.melvetia.mytv.ui.vod.search;

/** The search text's handler as SearchResultObserver reaches it: its search screen (this$0). */
public final class VodSearchFragment$QueryListener {
    public final VodSearchFragment this$0;

    public VodSearchFragment$QueryListener(VodSearchFragment fragment) {
        this.this$0 = fragment;
    }
}
