package app.web.portal

import app.data.model.Portal2

/** A portal from the code-portal list as the app stores it (the constructor's parameters by name). */
fun portal2(id: Long?, name: String?, url: String?, path: String?, finalUrl: String?, isActive: Boolean?, urlVisible: Boolean?) =
    Portal2(id, name, url, path, finalUrl, isActive, urlVisible)
