/*
 * Holds LiveData for the TV genres, all channels and a refresh flag, loaded through a
 * ChannelRepository. fetchGenres and fetchChannels start a load job only when the current value
 * carries no data, and both return the same field every time, so repeated calls reuse what has
 * already been loaded. Per-category channels are built again on each call and are not cached. Most
 * of the other getters are aliases that return these same fields or calls under other names.
 */
package com.melvetia.mytv.ui.tv;

import androidx.lifecycle.LiveData;

import app.data.model.Resource;
import app.inject.binding.ChannelRepository;
import app.tv.coroutines.ChannelsByCategoryContinuation;
import app.client.core.ui.tv.ChannelsEmptyContinuation;
import app.tv.coroutines.ChannelsLoadContinuation;
import app.tv.coroutines.GenresJob;

import b1.a.q.a;

import com.melvetia.mytv.api.model.channel.ChannelsJs;
import com.melvetia.mytv.api.model.genre.GenreJs;

import kotlin.coroutines.Continuation;
import d1.s.c.k;

import e1.a.h2.g;
import e1.a.h2.v;

import y0.g.b.h;
import y0.p.i0;
import y0.p.q;
import y0.p.t0;

public final class TvViewModel extends t0 {
    public final i0<Resource<GenreJs>> genres;
    public final i0<Resource<ChannelsJs>> channels;
    public final i0<Boolean> state;
    public final ChannelRepository tvRepository;
    /**
     * Only read, through isLoaded(); no method of this class assigns it.
     */
    public boolean hasLoaded;

    /** The channels and genres LiveData under the names the Kotlin callers use. */
    public final i0<Resource<ChannelsJs>> getChannelsList() {
        return this.channels;
    }

    public final i0<Resource<ChannelsJs>> getChannelsLiveData() {
        return this.channels;
    }

    public final i0<Resource<GenreJs>> getGenresLiveData() {
        return this.genres;
    }

    public final Object fetchPortalUid(String portalUrl, String portalMacAddress, Continuation<? super String> continuation) {
        return this.tvRepository.fetchPortalUid(portalUrl, portalMacAddress, continuation);
    }

    public final LiveData<Resource<GenreJs>> fetchGenres(String portalUrl) {
        k.e(portalUrl, "portalUrl");
        Resource<GenreJs> resource = this.genres.d();
        // A load starts when there is no value or the value's data is null: no value yet starts a
        // job, a Resource with null data starts another, and a Resource with data returns the
        // cached LiveData with no new job.
        if ((resource != null ? resource.data : null) == null) {
            a.A0(h.y(this), null, null, new GenresJob(this, portalUrl, null), 3, null);
        }
        return this.genres;
    }

    public final LiveData<Resource<ChannelsJs>> fetchChannels(String portalUrl) {
        k.e(portalUrl, "portalUrl");
        Resource<ChannelsJs> resource = this.channels.d();
        if ((resource != null ? resource.data : null) == null) {
            // Same rule as fetchGenres, so a second call made after channels have arrived starts
            // nothing.
            a.A0(h.y(this), null, null, new ChannelsLoadContinuation(this, portalUrl, null), 3, null);
        }
        return this.channels;
    }

    public final LiveData<Resource<ChannelsJs>> getChannelsByCategory(String categoryId) {
        k.e(categoryId, "categoryId");
        // Nothing is cached here: every call constructs a fresh ChannelsByCategoryContinuation for
        // the category and hands it to q.b, so each caller gets its own result.
        return q.b(new g(new v(new ChannelsByCategoryContinuation(this, categoryId, null)), new ChannelsEmptyContinuation(null)), null, 0L, 3);
    }

    public TvViewModel(ChannelRepository tvRepository) {
        k.e(tvRepository, "tvRepository");
        this.tvRepository = tvRepository;
        // All three start with no value, which is why the first fetchGenres and fetchChannels
        // calls start their loads.
        this.genres = new i0<>();
        this.channels = new i0<>();
        this.state = new i0<>();
    }

    /** The names the TV screen calls: the genres, the load flag and the loads under their screen names. */
    public final i0<Resource<GenreJs>> getGenreList() {
        return this.genres;
    }

    public final boolean isLoaded() {
        return this.hasLoaded;
    }

    /**
     * A straight alias, so it keeps fetchGenres's load-once behaviour; getAllChannels does the
     * same for fetchChannels.
     */
    public final LiveData<Resource<GenreJs>> getGenres(String portalUrl) {
        return fetchGenres(portalUrl);
    }

    public final LiveData<Resource<ChannelsJs>> getAllChannels(String portalUrl) {
        return fetchChannels(portalUrl);
    }

    public final LiveData<Resource<ChannelsJs>> getChannels(String categoryId) {
        return getChannelsByCategory(categoryId);
    }

    /** Set to true to have the TV screen rebuild its lists (state). */
    public final i0<Boolean> getRefreshEvent() {
        return this.state;
    }

    public final ChannelRepository getRepository() {
        return this.tvRepository;
    }

    /** Whether the EPG guide has started a catch-up programme, and whether its player is up. */
    public final i0<Boolean> isEpgPlaying = new i0<>();
    public final i0<Boolean> epgPlayerVisible = new i0<>();
}
