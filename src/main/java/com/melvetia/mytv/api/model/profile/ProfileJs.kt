package com.melvetia.mytv.api.model.profile

import kotlinx.serialization.Serializable

/**
 * The get_profile response. The callers only pass it on, so none of its fields is read.
 */
@Serializable
class ProfileJs
