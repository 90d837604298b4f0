package com.melvetia.mytv.ui.vod.search;

/** The result grid's click handler as MovieCategoryObserver reaches it: its search screen (this$0). */
public final class VodSearchFragment$MovieClickListener {
    public final VodSearchFragment this$0;

    public VodSearchFragment$MovieClickListener(VodSearchFragment fragment) {
        this.this$0 = fragment;
    }
}
