/*
 * Gson type token that deserializes the saved station history JSON into
 * `ArrayList<NearStationBean>`.
 */
package com.tcc.services.ui.activity

import com.google.gson.reflect.TypeToken
import com.tcc.services.entity.NearStationBean

class NearStationHistoryToken : TypeToken<ArrayList<NearStationBean>>()
