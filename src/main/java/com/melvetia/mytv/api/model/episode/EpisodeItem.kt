package com.melvetia.mytv.api.model.episode

import kotlinx.serialization.Serializable

/**
 * An episode as the episode dialog lists it. The callers only name the type, so none of its
 * fields is read.
 */
@Serializable
class EpisodeItem
