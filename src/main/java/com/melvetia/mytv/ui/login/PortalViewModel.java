/*
 * Backs the portal screens with a PortalRepository and a Context. checkUrl and resolveUrl wrap the
 * repository calls of the same name as LiveData, and deletePortal runs a DeleteEntityTask on the
 * portal DAO's database in a transaction. Six holder fields for results and text start empty with
 * each instance. getRepository returns the repository itself.
 */
package com.melvetia.mytv.ui.login;

import android.content.Context;

import androidx.lifecycle.LiveData;

import d1.n;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import d1.s.c.k;

import y0.p.i0;
import y0.p.q;
import y0.p.t0;
import y0.u.f;

import app.data.model.Resource;
import app.db.dao.DeleteEntityTask;
import app.db.dao.PortalDao;
import app.data.model.Portal2;
import app.client.core.repository.PortalRepository;

public final class PortalViewModel extends t0 {
    public final Context context;
    public final i0<Resource<Portal2>> resolveResult = new i0<>();
    public final i0<String> messageText = new i0<>();
    public final i0<String> pathText = new i0<>();
    public final i0<Resource<Portal2>> checkResult = new i0<>();
    public final i0<String> finalUrlText = new i0<>();
    public final i0<String> urlText = new i0<>();

    public final PortalRepository portalRepository;

    // Runs the DAO task for the portal in a database transaction and suspends until it is done.
    public final Object deletePortal(Portal2 portal, Continuation<? super kotlin.Unit> continuation) {
        kotlin.Unit unit = n.a;
        PortalDao portalDao = (PortalDao) this.portalRepository.portalDao;
        Object result = f.b(portalDao.database, true, new DeleteEntityTask(portalDao, portal), continuation);
        // Any result other than COROUTINE_SUSPENDED is replaced with Unit. The caller therefore
        // sees either the suspension marker, meaning it is resumed when the task ends, or Unit
        // when the task finished at once.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }

    public PortalViewModel(PortalRepository portalRepository, Context context) {
        super();
        k.e(portalRepository, "portalRepository");
        k.e(context, "context");
        this.portalRepository = portalRepository;
        this.context = context;
    }

    public final LiveData<Resource<String>> checkUrl(String url) {
        k.e(url, "url");
        // Each call makes a new repository call and wraps it anew, so calling twice with the same
        // url gives two separate LiveData objects; observe the one returned.
        return q.b(this.portalRepository.checkUrl(url), null, 0L, 3);
    }

    public final LiveData<Resource<String>> resolveUrl(String url) {
        k.e(url, "url");
        // Like checkUrl, each call gives a new LiveData over a fresh repository call.
        return q.b(this.portalRepository.resolveUrl(url), null, 0L, 3);
    }

    public final PortalRepository getRepository() {
        return portalRepository;
    }
}
