package com.melvetia.mytv.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import com.melvetia.mytv.ui.tv.TvViewModel
import kotlinx.coroutines.flow.first
import app.data.model.Resource
import app.data.model.Status
import app.tv.client.repository.FetchTokenLambda
import app.tv.client.repository.TokenChainLambda
import app.tv.client.repository.TokenErrorLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/**
 * The login to the portal at url: the handshake's token, then the profile, then the TV's genres
 * and all channels into tv. Emits loading, then success once the channels are in, or the first
 * error.
 */
fun LoginViewModel.login(url: String, tv: TvViewModel): LiveData<Resource<Any>> =
    flow(FetchTokenLambda(loginRepository, url, null))
        .onStart(TokenChainLambda(loginRepository, url, null))
        .catch(TokenErrorLambda(null))
        .flatMapConcat { token ->
            if (token.status == Status.SUCCESS) loginRepository.doProfile(url) else flowOf(token)
        }
        .flowOn(Dispatchers.IO)
        .flatMapConcat { profile ->
            if (profile.status != Status.SUCCESS) return@flatMapConcat flowOf(profile)
            flow<Resource<Any>> {
                val genres = tv.fetchGenres(url).asFlow().first { it.status != Status.LOADING }
                emit(if (genres.status == Status.SUCCESS) tv.fetchChannels(url).asFlow().first { it.status != Status.LOADING } else genres)
            }
        }
        .asLiveData()
