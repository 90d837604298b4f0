package app.inject.binding

import app.di.component.api.StalkerApi
import app.main.core.repository.RadioRepository

/** The name ComponentProvider builds RadioViewModel's repository under (id 15): RadioRepository. */
class ApiRepository(api: StalkerApi) : RadioRepository(api)
