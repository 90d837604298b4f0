/*
 * Builds two pipelines from the update repository when the view model is constructed: one whose
 * LiveData is kept as updateApp, and one driven by the progress functions. Each pipeline wraps a
 * fetch function in v, wraps that with a catch function in l, then with a complete function in g,
 * and passes the chain with k0.b through a.c0 to q.b. The progress and updateStatus holders are
 * created last and are not set here.
 */
package com.melvetia.mytv.ui.update;

import android.content.Context;

import androidx.lifecycle.LiveData;

import app.data.model.Resource;
import app.mytv.core.repository.ProgressCatchFunction;
import app.mytv.core.repository.ProgressCompleteFunction;
import app.mytv.core.repository.ProgressFetchFunction;
import app.mytv.core.repository.UpdateCatchFunction;
import app.mytv.core.repository.UpdateCompleteFunction;
import app.mytv.core.repository.UpdateFetchFunction;
import app.inject.binding.UpdateRepository;

import b1.a.q.a;

import com.melvetia.mytv.api.model.update.UpdateApp;

import e1.a.h2.g;
import e1.a.h2.l;
import e1.a.h2.v;
import e1.a.k0;
import kotlinx.coroutines.CoroutineDispatcher;

import y0.p.i0;
import y0.p.q;
import y0.p.t0;

public final class UpdateViewModel extends t0 {
    public final UpdateRepository updateRepository;
    public final Context context;
    /**
     * Built once in the constructor, so every observer of updateApp shares the same update fetch
     * rather than starting a new one.
     */
    public final LiveData<Resource<UpdateApp>> updateApp;
    public final i0<Integer> progress;
    public final i0<Resource<Integer>> updateStatus;

    public UpdateViewModel(UpdateRepository updateRepository, Context context) {
        this.updateRepository = updateRepository;
        this.context = context;
        UpdateFetchFunction updateFetch = new UpdateFetchFunction(updateRepository, null);
        v updateFlow = new v(updateFetch);
        UpdateCatchFunction updateCatch = new UpdateCatchFunction(null);
        l updateCaught = new l(updateFlow, updateCatch);
        UpdateCompleteFunction updateComplete = new UpdateCompleteFunction(null);
        g updateCompleted = new g(updateCaught, updateComplete);
        CoroutineDispatcher dispatcher = k0.b;
        // q.b receives the wrapped chain together with null, 0L and 3; the progress chain below
        // uses the same call shape and the same dispatcher.
        updateApp = q.b(a.c0(updateCompleted, dispatcher), null, 0L, 3);
        ProgressFetchFunction progressFetch = new ProgressFetchFunction(updateRepository, null);
        v progressFlow = new v(progressFetch);
        ProgressCatchFunction progressCatch = new ProgressCatchFunction(null);
        l progressCaught = new l(progressFlow, progressCatch);
        ProgressCompleteFunction progressComplete = new ProgressCompleteFunction(null);
        // The progress chain repeats the v, l, g wrapping with the progress fetch, catch and
        // complete functions.
        q.b(a.c0(new g(progressCaught, progressComplete), dispatcher), null, 0L, 3);
        // Both holders are created with the no-argument constructor, and nothing in this class
        // assigns them a value.
        progress = new i0<>();
        updateStatus = new i0<>();
    }
}
